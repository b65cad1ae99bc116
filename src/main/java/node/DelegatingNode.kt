/*
 * Java subclasses override the two abstract methods with Object parameters. Compose calls the
 * final overrides, which box Constraints or IntSize to Any and forward the call. The measure
 * override turns its MeasureScope receiver into an ordinary first argument. Constraints and
 * IntSize are therefore boxed on every measure and pointer event, and the Java side unboxes them
 * through support.UiSupport.
 */
package node

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * Kotlin bridge: a DelegatingNode that is a LayoutModifierNode and a PointerInputModifierNode. Java
 * cannot implement their measure and onPointerEvent (mangled for the value classes Constraints and
 * IntSize), so these hand the boxed values on to the same names with an Object parameter.
 */
abstract class DelegatingNode : androidx.compose.ui.node.DelegatingNode(), LayoutModifierNode, PointerInputModifierNode {
    abstract fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult

    abstract fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Any)

    /**
     * Final, so a subclass cannot replace this forwarding and skip the boxed path.
     */
    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints as Any)

    /**
     * bounds is the node's size in pixels, boxed so that support.UiSupport can cast it back to
     * IntSize.
     */
    final override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onPointerEvent(pointerEvent, pass, bounds as Any)
}
