/*
 * Suspends until DataStore has applied and written the edit. A failed write is thrown to the
 * caller.
 */
package ui.dictionary

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.ClearKeyAction
import app.data.searchHistoryDataStore

/**
 * As a suspend function it has to run inside a coroutine. The edit runs on the history store's own
 * DataStore.
 */
internal suspend fun clearHistoryCoroutine(viewModel: DictionaryViewModel) {
    // The history key is removed in one edit (ClearKeyAction).
    viewModel.searchHistoryStore.context.searchHistoryDataStore.edit(
        ClearKeyAction(viewModel.searchHistoryStore, null) as suspend (MutablePreferences) -> Unit
    )
}
