/*
 * Forwards to material3 Text, and every parameter not listed here keeps the library default.
 */
@file:JvmName("TextComponents")

package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Bridges to material3 calls whose JVM names Java cannot call (value-class mangling). Nulls and a
// maxLines of 0 stand for the library's defaults; `changed` is the usual Compose $changed (0 = unknown).

@Composable
@NonRestartableComposable
fun text(text: String, modifier: Modifier?, maxLines: Int, style: TextStyle?) {
    Text(
        text, modifier ?: Modifier,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        style = style ?: LocalTextStyle.current,
    )
}
