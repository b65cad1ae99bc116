/*
 * Runs as a suspend function inside a pointer input scope and handles one gesture per pass of
 * awaitEachGesture. It listens at the Initial pass, so it sees events before the node's children
 * do. It reads the node's focus and callback anew for each gesture.
 */
package ui.layout

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

/**
 * The gesture loop of HandwritingPaddingNode: a stylus or eraser stroke that moves past the
 * handwriting slop before a long press calls onHandwritingSlopExceeded; if that returns true the rest of the stroke
 * is consumed. Outside the node's bounds a stroke only counts while the node is focused.
 */
class HandwritingPointerBlock(private val node: HandwritingPaddingNode) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.awaitEachGesture {
        val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        val isStylus = firstDown.type == PointerType.Stylus || firstDown.type == PointerType.Eraser
        val position = firstDown.position
        // The bounds are half-open, so a down at exactly size.width or size.height counts as
        // outside.
        val isInBounds = position.x >= 0 && position.x < size.width && position.y >= 0 && position.y < size.height
        // Returning ends only this gesture; awaitEachGesture waits for every pointer to lift and
        // then starts the next one.
        if (!isStylus || !isInBounds && !node.focused) return@awaitEachGesture
        while (true) {
            val change = awaitStrokeChange(firstDown) ?: return@awaitEachGesture
            // Checked before the slop, so a stroke held past the long-press timeout is given up
            // even if it moves later; with a 500 ms timeout, a move at 520 ms ends tracking.
            if (change.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) return@awaitEachGesture
            // Measured from the down position, not from the last change, so slow drift adds up
            // toward the slop.
            if ((change.position - position).getDistance() > viewConfiguration.handwritingSlop) {
                // A false return leaves this change unconsumed for other handlers.
                if (!node.onHandwritingSlopExceeded.invoke()) return@awaitEachGesture
                change.consume()
                break
            }
        }
        // Once the stroke is accepted, every later change of this pointer is consumed until
        // awaitStrokeChange returns null.
        while (true) {
            (awaitStrokeChange(firstDown) ?: return@awaitEachGesture).consume()
        }
    }

    /**
     * Null when an event holds no unconsumed, still-pressed change of the first pointer, as on its
     * lift or when another handler consumed it first.
     */
    private suspend fun AwaitPointerEventScope.awaitStrokeChange(firstDown: PointerInputChange): PointerInputChange? =
        awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { !it.isConsumed && it.id == firstDown.id && it.pressed }
}
