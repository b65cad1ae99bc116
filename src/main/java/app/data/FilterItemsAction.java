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

/**
 * Records a search query into the history list stored as an encoded string under the key. The
 * query is trimmed, moved to the front and the list capped at 8.
 */
public final class FilterItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DataRepository key;
    public final String query;

    public FilterItemsAction(DataRepository key, String query, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterItemsAction dictionaryLoader = new FilterItemsAction(key, query, continuation);
        dictionaryLoader.scope = obj;
        return dictionaryLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        FilterItemsAction dictionaryLoader = (FilterItemsAction) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dictionaryLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) scope;
        DataRepository holder = key;
        Preferences.Key key = (Preferences.Key) holder.key;
        String str = (String) preferences.get(key);
        Iterable itemsFor = DataRepository.itemsFor(holder, str);
        String query = this.query;
        Intrinsics.checkNotNullParameter(query, "query");
        String str2 = StringsKt.trim((CharSequence) query).toString();
        // An empty or all-blank query leaves the items unchanged, but they are still re-encoded
        // and written back.
        if (str2.length() != 0) {
            List expected = CollectionsKt.listOf(str2);
            ArrayList destination = new ArrayList();
            Iterator it = itemsFor.iterator();
            while (it.hasNext()) {
                // Matching is by equality, ignoring case. The query "java" drops an older "Java"
                // but keeps "JavaScript".
                Object item = it.next();
                // Drop earlier entries matching the query so it is not stored twice
                if (!StringsKt.equals((String) item, str2, true)) {
                    destination.add(item);
                }
            }

            List arrayLinked = CollectionsKt.plus(expected, destination);
            Iterable empty = EmptyList.INSTANCE;
            // Keep at most 8 entries, newest first
            if (8 < arrayLinked.size()) {
                // Example: the new query plus 8 older entries gives 9, and the oldest one is
                // dropped.
                ArrayList collect = new ArrayList(8);
                Iterator iter = arrayLinked.iterator();
                int count = 0;
                while (iter.hasNext()) {
                    collect.add(iter.next());
                    if (++count == 8) {
                        break;
                    }
                }
                int size = collect.size();
                itemsFor = size != 0 ? size != 1 ? collect : CollectionsKt.listOf(collect.get(0)) : empty;
            } else {
                itemsFor = CollectionsKt.toList(arrayLinked);
            }
        }
        DataRepository holder2 = this.key;
        Preferences.Key key2 = (Preferences.Key) holder2.key;
        Json format = Json.Default;
        StringSerializer serializer = StringSerializer.INSTANCE;
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(serializer);
        // The list is written as one JSON string
        String encoded = format.encodeToString(listSerializer, itemsFor);

        Intrinsics.checkNotNullParameter(key2, "key");
        preferences.set(key2, encoded);
        return Unit.INSTANCE;
    }
}
