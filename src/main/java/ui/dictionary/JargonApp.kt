/*
 * Two root composables each manage their own restart group: each starts it with a fixed key,
 * composes its content, and on ending registers a ThemeWrapper that carries its arguments, so the
 * runtime can recompose it alone. theme chooses the color scheme for MaterialTheme. app obtains
 * the view model and the navigation controller, hosts the graph starting at "list", and launches
 * the random-entry opening.
 */
@file:JvmName("JargonApp")

package ui.dictionary

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

// The app's theme and root. Each restarts through ThemeWrapper, its restart block.

/** Material theme around the content; light unless dark is set. */
@Composable
@NonRestartableComposable
fun theme(dark: Boolean, content: @Composable () -> Unit) {
    // startRestartGroup and endRestartGroup must pair, and no early return sits between them; the
    // fixed key keeps this group's identity across recompositions.
    val composer = currentComposer.startRestartGroup(-1471839254)
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(ThemeWrapper(dark, content, 0, 1) as (Composer, Int) -> Unit)
}

/**
 * The app root: the view model, the navigation graph (routes "list", "about", "detail/{entryId}")
 * and, when openRandom is set, the opening of a random entry once entries have loaded.
 */
@Composable
@NonRestartableComposable
fun app(openRandom: Boolean, onRandomOpened: () -> Unit) {
    val composer = currentComposer.startRestartGroup(1184305871)
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions get the same one back.
    val viewModel: DictionaryViewModel = viewModel()
    val navController = rememberNavController()
    // Remembered, so recompositions keep the graph (and its back stack) NavHost built from it.
    val graph = remember(viewModel, navController) { NavigationBuilder(SearchLambda(1, viewModel, navController), navController, viewModel) }
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, "list", builder = graph as NavGraphBuilder.() -> Unit)
    // LaunchedEffect cancels the running block and starts a new one only when openRandom changes;
    // the view model, onRandomOpened and the nav controller go to openDetailCoroutine.
    LaunchedEffect(openRandom) { openDetailCoroutine(openRandom, viewModel, onRandomOpened, navController) }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(ThemeWrapper(openRandom, onRandomOpened, 0, 0) as (Composer, Int) -> Unit)
}
