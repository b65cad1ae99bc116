/*
 * Forwards to material3 ListItem for Java callers. A null modifier becomes the empty Modifier, and
 * a null supporting or trailing slot leaves that area out of the row.
 */
@file:JvmName("ListRow")

package material

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

@Composable
@NonRestartableComposable
fun render(
    headline: @Composable () -> Unit,
    modifier: Modifier?,
    supporting: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
) {
    ListItem(headline, modifier ?: Modifier, supportingContent = supporting, trailingContent = trailing)
}
