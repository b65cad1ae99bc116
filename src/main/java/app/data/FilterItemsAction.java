/*
 * Edit body that records a search query in a history stored as one JSON string under the
 * repository's key. It reads the stored string, turns it into a list with DataRepository.itemsFor,
 * puts the trimmed query first, removes earlier case-insensitive duplicates, caps the list at
 * eight entries and writes it back. invoke runs a fresh instance created with the preferences, as
 * the other edit actions do.
 */
package app.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class FilterItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final DataRepository store;
    public final String query;

    public FilterItemsAction(DataRepository store, String query, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.query = query;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        FilterItemsAction action = new FilterItemsAction(store, query, continuation);
        action.preferences = preferences;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        FilterItemsAction action = (FilterItemsAction) create(mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Preferences.Key key = store.key;
        // Null when nothing has been stored yet; itemsFor receives it as it is.
        String stored = (String) preferences.get(key);
        Iterable items = DataRepository.itemsFor(store, stored);
        String query = this.query;
        Intrinsics.checkNotNullParameter(query, "query");
        // Trimming first means "  Kotlin " is both stored and compared as "Kotlin".
        String trimmed = StringsKt.trim((CharSequence) query).toString();
        // A blank or whitespace-only query skips the update, yet the unchanged list is still
        // encoded and stored below.
        if (trimmed.length() != 0) {
            List newest = CollectionsKt.listOf(trimmed);
            ArrayList older = new ArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // Matching is by equality, ignoring case. The query "java" drops an older "Java"
                // but keeps "JavaScript".
                Object item = it.next();
                // Drop earlier entries matching the query so it is not stored twice
                if (!StringsKt.equals((String) item, trimmed, true)) {
                    older.add(item);
                }
            }

            // Example: stored ["Kotlin", "java", "Rust"] and query "Java" give newest ["Java"],
            // older ["Kotlin", "Rust"], and combined ["Java", "Kotlin", "Rust"].
            List combined = CollectionsKt.plus(newest, older);
            Iterable empty = EmptyList.INSTANCE;
            // Keep at most 8 entries, newest first
            if (8 < combined.size()) {
                // Copies the first 8 items in order, so with 9 combined entries the oldest is
                // dropped and the new query stays at the front.
                ArrayList kept = new ArrayList(8);
                Iterator iter = combined.iterator();
                int count = 0;
                while (iter.hasNext()) {
                    kept.add(iter.next());
                    if (++count == 8) {
                        break;
                    }
                }
                int size = kept.size();
                items = size != 0 ? size != 1 ? kept : CollectionsKt.listOf(kept.get(0)) : empty;
            } else {
                // Eight or fewer entries are kept whole, copied into a new list.
                items = CollectionsKt.toList(combined);
            }
        }
        Json format = Json.Default;
        StringSerializer serializer = StringSerializer.INSTANCE;
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(serializer);
        // The list is written as one JSON string
        String encoded = format.encodeToString(listSerializer, items);

        Intrinsics.checkNotNullParameter(key, "key");
        // Overwrites the previous JSON string under the same key.
        preferences.set(key, encoded);
        return Unit.INSTANCE;
    }
}
