package ui.dictionary

import androidx.navigation.NavController
import kotlinx.coroutines.flow.first

internal suspend fun openDetailCoroutine(
    openRandom: Boolean,
    viewModel: DictionaryViewModel,
    onRandomOpened: () -> Unit,
    navController: NavController,
) {
    if (!openRandom) return
    // Wait until the dictionary has been loaded before picking an entry.
    viewModel.entries.first { it.isNotEmpty() }
    val id = viewModel.randomEntry()?.id
    if (id != null) {
        // popUpTo("list") removes screens above the list, so back returns there.
        navController.navigate("detail/" + id) { popUpTo("list") }
    }
    // Called even when no entry exists, so callers reset either way.
    onRandomOpened()
}
