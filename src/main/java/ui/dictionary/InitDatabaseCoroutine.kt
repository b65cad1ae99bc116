package ui.dictionary

import androidx.datastore.preferences.core.edit
import app.data.searchHistoryDataStore

internal suspend fun initDatabaseCoroutine(viewModel: DictionaryViewModel) {
    // Both saved positions are removed in one edit, so they clear together.
    viewModel.dictionaryStore.context.searchHistoryDataStore.edit {
        it.remove(SYNSET_POS)
        it.remove(MORPH_POS)
    }
}
