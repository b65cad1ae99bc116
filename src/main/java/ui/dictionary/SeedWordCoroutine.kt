package ui.dictionary

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.FilterItemsAction
import app.data.searchHistoryDataStore

internal suspend fun seedWordCoroutine(viewModel: DictionaryViewModel, word: String) {
    // The word goes to the front of the one history list (FilterItemsAction).
    viewModel.searchHistoryStore.context.searchHistoryDataStore.edit(
        FilterItemsAction(viewModel.searchHistoryStore, word, null) as suspend (MutablePreferences) -> Unit
    )
}
