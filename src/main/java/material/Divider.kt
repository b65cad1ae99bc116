/*
 * Exposes material3's HorizontalDivider, with its default thickness and colour, to Java callers.
 */
@file:JvmName("Divider")

package material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

@Composable
@NonRestartableComposable
fun render() {
    HorizontalDivider()
}
