/*
 * Composes nested vertical scrollers at density 1, so dp and pixels coincide, and drives
 * ScrollCaptureHelper as the platform would. startScrollCapture scans the Compose root's semantics
 * and reports targets. The chosen target's callback then receives start, image requests and end.
 * The test checks four things: which scroller is offered and its bounds, that an image request
 * scrolls it and reports the captured rect, that a cancelled request does nothing, and that ending
 * restores the scroll and clears hasCaptured.
 */
package ui.flow

import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.CancellationSignal
import android.os.Looper
import android.view.ScrollCaptureSession
import android.view.ScrollCaptureTarget
import android.view.Surface
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScrollCaptureHelperTest {
    /**
     * Runs ten 20 ms steps of looper clock so coroutines on the main dispatcher and scroll
     * animations run.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    @Test
    fun offersTheDeepestScrollableNodeAndCapturesThroughIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var inner: ScrollState
        activity.setContent {
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                Column {
                    // The taller scrollable column loses to the one nested one level deeper.
                    Column(Modifier.size(100.dp, 250.dp).verticalScroll(rememberScrollState())) { Box(Modifier.size(100.dp, 1000.dp)) }
                    // This column is 200 tall around 400 of content (100 + 300), so it scrolls
                    // too, and it starts at y 250, below the first column.
                    Column(Modifier.size(100.dp, 200.dp).verticalScroll(rememberScrollState())) {
                        inner = rememberScrollState()
                        Column(Modifier.size(100.dp, 100.dp).verticalScroll(inner)) { Box(Modifier.size(100.dp, 1000.dp)) }
                        Box(Modifier.size(100.dp, 300.dp))
                    }
                }
            }
        }
        idle()
        // The content view's first child is the ComposeView, whose first child is the view that
        // implements RootForTest.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        val helper = ScrollCaptureHelper()
        val targets = mutableListOf<ScrollCaptureTarget>()
        helper.startScrollCapture(root, (root as RootForTest).semanticsOwner, AndroidUiDispatcher.Main) { targets += it }
        // single fails unless exactly one target was offered.
        val target = targets.single()
        // The inner scroller spans y 250 to 350: the 250 of the first column above it, plus its
        // own 100.
        assertEquals(Rect(0, 250, 100, 350), target.scrollBounds)

        val callback = target.callback
        // The session's surface is backed by a texture, with a visible rect of 100 by 100 at the
        // origin.
        val session = ScrollCaptureSession(Surface(SurfaceTexture(0)), Rect(0, 0, 100, 100), Point(0, 0))
        val events = mutableListOf<Any>()
        callback.onScrollCaptureStart(session, CancellationSignal()) { events += "started" }
        // hasCaptured turns true within onScrollCaptureStart itself, before any idle.
        assertEquals(true, helper.hasCaptured.value)
        callback.onScrollCaptureImageRequest(session, CancellationSignal(), Rect(0, 300, 100, 400)) { events += it }
        idle()
        // Reaching the requested rect 300 to 400 takes a scroll of 300 in the inner column; the
        // consumer receives that same rect as the captured one.
        assertEquals(300, inner.value)
        // A request cancelled before it runs neither scrolls nor completes.
        val signal = CancellationSignal()
        callback.onScrollCaptureImageRequest(session, signal, Rect(0, 600, 100, 700)) { events += it }
        signal.cancel()
        idle()
        assertEquals(300, inner.value)
        callback.onScrollCaptureEnd { events += "ended" }
        idle()
        assertEquals(listOf("started", Rect(0, 300, 100, 400), "ended"), events)
        // Ending scrolls back to 0, where capture began, and emits "ended"; the event list shows
        // the cancelled request added nothing.
        assertEquals(0, inner.value)
        assertEquals(false, helper.hasCaptured.value)
        session.surface.release()
    }
}
