/*
 * Flips whether an id is in the stored favorites set. The read and the write happen inside one
 * DataStore edit, so they apply as a single transaction, and the call suspends until the new
 * preferences are persisted.
 */
package ui.dictionary

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.data.favoritesDataStore

internal suspend fun toggleFavoriteCoroutine(viewModel: DictionaryViewModel, id: String) {
    viewModel.favoritesStore.context.favoritesDataStore.edit { prefs ->
        val key = stringSetPreferencesKey("favorites")
        val current = prefs[key].orEmpty().toMutableSet()
        // Toggles membership: the same id twice leaves the set unchanged; no stored set starts
        // empty.
        if (id in current) current.remove(id) else current.add(id)
        // current is a fresh copy made by toMutableSet, so the new set is written back in place of
        // the old one.
        prefs[key] = current
    }
}
