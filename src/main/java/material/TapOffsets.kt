@file:JvmName("TapOffsets")

package material

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/** The character offset under a tap; `tap` is the boxed Offset a tap handler receives. */
fun offsetAt(layout: TextLayoutResult, tap: Any): Int = layout.getOffsetForPosition(tap as Offset)
