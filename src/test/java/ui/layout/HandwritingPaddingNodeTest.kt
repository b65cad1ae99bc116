/*
 * Places a HandwritingPaddingNode between a padded box and a 120 by 180 child at density 1. It
 * checks the size the node reports to its parent and where it places the child. It then sends a
 * stylus stroke through the root view and counts the callback's calls. Element is a minimal
 * ModifierNodeElement that creates the node with a callback and updates it.
 */
package ui.layout

import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandwritingPaddingNodeTest {
    private class Element(val onHandwritingSlopExceeded: () -> Boolean) : ModifierNodeElement<HandwritingPaddingNode>() {
        override fun create() = HandwritingPaddingNode(onHandwritingSlopExceeded)
        override fun update(node: HandwritingPaddingNode) { node.onHandwritingSlopExceeded = onHandwritingSlopExceeded }
        /**
         * Identity equality makes each new Element unequal to the last, so a recomposition hands
         * the new callback to update.
         */
        override fun equals(other: Any?) = other === this
        override fun hashCode() = System.identityHashCode(this)
    }

    /**
     * Builds a single-pointer event with stylus tool type and source at x 60, with the given
     * action, y and event time; the down time is always 0.
     */
    private fun stylus(action: Int, y: Float, time: Long) = MotionEvent.obtain(0, time, action, 1,
        arrayOf(MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_STYLUS }),
        arrayOf(MotionEvent.PointerCoords().apply { x = 60f; this.y = y }), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_STYLUS, 0)

    @Test
    fun placesTheChildAtTheNegativePaddingAndAStylusStrokePastTheSlopCallsOnDismiss() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var size = IntSize.Zero
        var child = Offset.Zero
        var dismissed = 0
        activity.setContent {
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                Box(Modifier.padding(50.dp).onGloballyPositioned { size = it.size }.then(Element { dismissed++; true })
                    .onGloballyPositioned { child = it.positionInRoot() }.size(120.dp, 180.dp))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // 10dp and 40dp of padding on each side are taken off the size and reach outside it.
        assertEquals(IntSize(100, 100), size)
        // After the outer padding the node starts at (50, 50), and the child sits 10 and 40
        // further out, at (40, 10).
        assertEquals(Offset(40f, 10f), child)

        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        // The down at y 60 lands inside the node's area, which spans 50 to 150, the move to 140
        // covers 80 px, and the up ends the stroke. Each event is followed by an idle so its
        // handling finishes before the next.
        for ((action, y, time) in listOf(Triple(MotionEvent.ACTION_DOWN, 60f, 0L), Triple(MotionEvent.ACTION_MOVE, 140f, 10L), Triple(MotionEvent.ACTION_UP, 140f, 20L))) {
            root.dispatchTouchEvent(stylus(action, y, time))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The callback must run once for the whole stroke, not once per event after the slop is
        // passed.
        assertEquals(1, dismissed)
    }
}
