/*
 * Keeps a set of favorite ids in a preferences DataStore file named favorites, under the
 * string-set key favorites. data exposes the current set as a Flow, and edit toggles one id inside
 * a DataStore transaction through ToggleSetItemAction. The DataStore comes from one static
 * delegate, so every instance reads and writes the same file.
 */
package app.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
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
 * Holds the preferences DataStore delegate named "favorites", and the favorite entry ids kept in it
 * as one string set.
 */
public final class FavoritesStore extends DataRepository {
    public static final KProperty[] delegates;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;
    public final Flow<Set<String>> data;

    static {
        PropertyReference1Impl favoritesDataStore = new PropertyReference1Impl(FavoritesStore.class, "favoritesDataStore", "getFavoritesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(favoritesDataStore);

        delegates = new KProperty[]{favoritesDataStore};

        // No corruption handler and no migrations; DataStore work runs on the IO dispatcher under
        // a SupervisorJob, so one failed child does not cancel the scope.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("favorites", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public FavoritesStore(Context context) {
        super(context, PreferencesKeys.stringSetKey("favorites"));
        this.data = FlowKt.map(getFavoritesDataStore(context).getData(), (preferences, continuation) -> {
            // A key that was never written yields the empty set rather than null, so collectors
            // never receive null.
            Set ids = (Set) preferences.get(key);
            return ids == null ? EmptySet.INSTANCE : ids;
        });
    }

    public static DataStore<Preferences> getFavoritesDataStore(Context context) {
        // The delegate creates the DataStore on first access and returns that same instance
        // afterwards.
        return dataStoreDelegate.getValue(context, delegates[0]);
    }

    // Adds the entry id, or removes it when it is there
    @Override
    public Object edit(Object id, Continuation continuation) {
        return PreferencesKt.edit(getFavoritesDataStore(context), new ToggleSetItemAction(this, (String) id, null), continuation);
    }
}
