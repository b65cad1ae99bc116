/*
 * Extension properties that let Kotlin code reach each store as context.favoritesDataStore or
 * context.searchHistoryDataStore, by forwarding to static getters on the store classes.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// The DataStores of the delegates that FavoritesStore and SearchHistoryStore hold (one per file).
val Context.favoritesDataStore: DataStore<Preferences>
    get() = FavoritesStore.getFavoritesDataStore(this)

val Context.searchHistoryDataStore: DataStore<Preferences>
    get() = SearchHistoryStore.getSearchHistoryDataStore(this)
