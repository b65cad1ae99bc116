/*
 * Base for the stores that keep one preference each. Subclasses implement edit as a suspending
 * call, shown by its Continuation argument, that changes the value under key in the context's
 * DataStore. itemsFor is a static helper that turns a raw stored string into a list of strings
 * with kotlinx.serialization's list-of-String serializer.
 */
package app.data;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * A preference store: the context whose DataStore it edits, the key it keeps, and its edit with one
 * argument (FavoritesStore toggles an id, SearchHistoryStore records a query).
 */
public abstract class DataRepository {
    public final Context context;
    public final Preferences.Key key;

    protected DataRepository(Context context, Preferences.Key key) {
        this.context = context;
        this.key = key;
    }

    public abstract Object edit(Object argument, Continuation continuation);

    // The history list, stored as one JSON string; no stored string is an empty list.
    public static List itemsFor(DataRepository store, String raw) {
        if (raw == null) {
            return EmptyList.INSTANCE;
        }
        // A string that is not a JSON array of strings makes decodeFromString throw to the caller.
        // For example, ["a","b"] gives a two-item list.
        return (List) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), raw);
    }
}
