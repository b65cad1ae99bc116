/*
 * Wraps the experimental material3 TopAppBar so that callers need no opt-in of their own. The
 * title slot is always required.
 */
@file:JvmName("TopBars")

package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

/** TopAppBar; a null navigation icon or actions slot stays empty. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonRestartableComposable
fun topAppBar(
    title: @Composable () -> Unit,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
) {
    // Empty lambdas fill the missing slots because TopAppBar takes non-null slot parameters.
    TopAppBar(title, navigationIcon = navigationIcon ?: {}, actions = actions ?: {})
}
