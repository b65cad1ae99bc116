/*
 * Shows an indeterminate material3 CircularProgressIndicator with the default size and colour. It
 * animates for as long as it stays composed.
 */
@file:JvmName("LoadingIndicator")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

@Composable
@NonRestartableComposable
fun show() {
    CircularProgressIndicator()
}
