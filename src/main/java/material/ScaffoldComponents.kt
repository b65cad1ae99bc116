/*
 * Forwards to material3 Scaffold with only a top bar slot. The content receives PaddingValues that
 * it has to apply so it does not draw under the bar.
 */
@file:JvmName("ScaffoldComponents")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

@Composable
@NonRestartableComposable
fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(topBar = topBar, content = content)
}
