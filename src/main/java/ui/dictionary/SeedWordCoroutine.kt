package ui.dictionary

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.searchHistoryDataStore

internal suspend fun seedWordCoroutine(viewModel: DictionaryViewModel, initialWord: String) {
    viewModel.dictionaryStore.context.searchHistoryDataStore.edit { prefs ->
        val key = stringPreferencesKey(initialWord)
        // Only a missing key is seeded; an existing value for this word is kept.
        if (!prefs.contains(key)) {
            prefs[key] = SEEDED_MARKER
        }
    }
}
