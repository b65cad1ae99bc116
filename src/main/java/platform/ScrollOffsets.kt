/*
 * Both helpers carry only the y axis. verticalOf fails on anything other than a non-null Offset.
 */
@file:JvmName("ScrollOffsets")

package platform

import androidx.compose.ui.geometry.Offset

// Kotlin bridge for ScrollAnimator: a node's ScrollByOffset action takes and returns a boxed
// Offset, which Java can neither build nor read.

fun verticalOffset(y: Float): Any = Offset(0f, y)

fun verticalOf(offset: Any?): Float = (offset as Offset).y
