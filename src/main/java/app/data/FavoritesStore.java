package app.data;

import M1.PropertyReference1Impl;
import M1.Reflection;

import S1.KProperty;

import c0.Utils;

import f1.DataStoreProperty;

/**
 * Holds the preferences DataStore delegate named "favorites".
 */
public abstract class FavoritesStore {
    public static final KProperty[] delegates;
    public static final DataStoreProperty dataStoreName;

    static {
        // Reference to the favoritesDataStore property on Context, which the delegate array below
        // needs.
        PropertyReference1Impl favoritesDataStore = new PropertyReference1Impl(FavoritesStore.class, "favoritesDataStore", "getFavoritesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection.INSTANCE.getClass();

        KProperty[] delegatesVar = new KProperty[]{favoritesDataStore};
        delegates = delegatesVar;

        dataStoreName = Utils.preferencesDataStore("favorites");
    }
}
