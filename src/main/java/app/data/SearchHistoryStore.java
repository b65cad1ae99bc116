/*
 * Keeps recent search queries in a preferences DataStore file named search_history, under the
 * string key recent_searches, as one JSON-encoded list. data maps each snapshot through itemsFor
 * into a list, and edit runs FilterItemsAction inside a DataStore transaction to put a query at
 * the front. One static delegate supplies the DataStore, so all instances share the same file.
 */
package app.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.properties.ReadOnlyProperty;

/**
 * Holds the preferences DataStore delegate named "search_history", and the recent queries kept in it
 * as one JSON string list.
 */
public final class SearchHistoryStore extends DataRepository {
    public static final KProperty[] delegates;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;
    public final Flow<List<String>> data;

    static {
        PropertyReference1Impl searchHistoryDataStore = new PropertyReference1Impl(SearchHistoryStore.class, "searchHistoryDataStore", "getSearchHistoryDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(searchHistoryDataStore);

        delegates = new KProperty[]{searchHistoryDataStore};

        // Same setup as the favorites file: no corruption handler, no migrations, and the IO
        // dispatcher with a SupervisorJob, so a failing child leaves the scope running.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("search_history", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public SearchHistoryStore(Context context) {
        super(context, PreferencesKeys.stringKey("recent_searches"));
        // The raw string, or null if the key was never written, is handed to itemsFor on every
        // emission.
        this.data = FlowKt.map(getSearchHistoryDataStore(context).getData(), (preferences, continuation) -> itemsFor(this, (String) preferences.get(key)));
    }

    public static DataStore<Preferences> getSearchHistoryDataStore(Context context) {
        return dataStoreDelegate.getValue(context, delegates[0]);
    }

    // Records a query at the front of the list
    @Override
    public Object edit(Object query, Continuation continuation) {
        // PreferencesKt.edit applies the action to a mutable copy of the preferences and persists
        // the result as one atomic update.
        return PreferencesKt.edit(getSearchHistoryDataStore(context), new FilterItemsAction(this, (String) query, null), continuation);
    }
}
