/*
 * Forwards to material3 Icon with the default tint and modifier. A null contentDescription marks
 * the icon as decorative for accessibility.
 */
@file:JvmName("IconView")

package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
@NonRestartableComposable
fun render(icon: ImageVector, contentDescription: String?) {
    Icon(icon, contentDescription)
}
