/*
 * Loads the dictionary through the view model's repository into its entries state, or stores an
 * error message if loading throws.
 */
package ui.dictionary

import app.data.loadDictionary
import java.util.concurrent.CancellationException

internal suspend fun loadDictionaryCoroutine(viewModel: DictionaryViewModel) {
    // Clears any earlier error first, so a retry that succeeds leaves no stale message.
    viewModel.loadErrorState.value = null
    try {
        viewModel.entriesState.value = loadDictionary(viewModel.repository)
    } catch (error: CancellationException) {
        // Rethrown so cancellation ends the coroutine instead of showing as a load error.
        throw error
    } catch (error: Exception) {
        viewModel.loadErrorState.value = error.message ?: "Failed to load dictionary"
    }
}
