package app.data;

import M1.PropertyReference1Impl;
import M1.Reflection;

import S1.KProperty;

import c0.Utils;

import f1.DataStoreProperty;

/**
 * Holds the preferences DataStore delegate named "search_history".
 */
public abstract class SearchHistoryStore {
    public static final KProperty[] delegates;
    public static final DataStoreProperty dataStoreName;

    static {
        // Reference to the searchHistoryDataStore property on Context, which the delegate array
        // below needs.
        PropertyReference1Impl searchHistoryDataStore = new PropertyReference1Impl(SearchHistoryStore.class, "searchHistoryDataStore", "getSearchHistoryDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection.INSTANCE.getClass();

        KProperty[] delegatesVar = new KProperty[]{searchHistoryDataStore};
        delegates = delegatesVar;

        dataStoreName = Utils.preferencesDataStore("search_history");
    }
}
