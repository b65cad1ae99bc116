/*
 * Each function casts its boxed argument back to the value class and calls the real API, so an
 * argument of the wrong type fails with a ClassCastException.
 */
@file:JvmName("UiSupport")

package support

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.offset

// Kotlin bridge for ui.layout.HandwritingPaddingNode: calls that take Constraints or IntSize, which
// Java holds boxed (see node.DelegatingNode).

fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Any): Any = (constraints as Constraints).offset(horizontal, vertical)

/**
 * Compose allows each child to be measured only once per layout pass, so callers must call this
 * once per child.
 */
fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

/**
 * Forwards the event to the given node with bounds unboxed and returns what that call returns.
 */
fun onPointerEvent(node: PointerInputModifierNode, pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Any) =
    node.onPointerEvent(pointerEvent, pass, bounds as IntSize)
