/*
 * Drives one Android scroll-capture session for a Compose node. Search offers the viewport bounds.
 * Start resets the scroller and notifies the listener. Each image request runs captureStep in an
 * async coroutine that reports the drawn rectangle and is cancelled through the signal. End
 * scrolls back to offset 0 under NonCancellable and then notifies the listener and the system. The
 * ScrollAnimator is the state shared across these calls and tracks how far the node has been
 * scrolled.
 */
package ui.flow;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureSession;

import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

import java.util.function.Consumer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.math.MathKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

import platform.ScrollAnimator;

/**
 * Android's scroll-capture callback for one scrollable node: each image request scrolls the
 * requested area into the node's viewport, waits a frame and draws that part into the session's
 * surface; the end scrolls back. Animations run with ZeroSpacing, so they finish at once.
 */
public final class ScrollCaptureCallback implements android.view.ScrollCaptureCallback {
    public final SemanticsNode node;
    public final IntRect viewportBounds;
    public final CoroutineScope scope;
    public final ComposeScrollCaptureCallback.ScrollCaptureSessionListener listener;
    public final ScrollAnimator scroller;

    public ScrollCaptureCallback(SemanticsNode node, IntRect viewportBounds, CoroutineScope scope, ComposeScrollCaptureCallback.ScrollCaptureSessionListener listener) {
        this.node = node;
        this.viewportBounds = viewportBounds;
        // Built once, so every image request and the end launch into this same scope with
        // ZeroSpacing in its context.
        this.scope = CoroutineScopeKt.plus(scope, ZeroSpacing.INSTANCE);
        this.listener = listener;
        // The scroller gets the viewport height it works against; captureStep later uses it to
        // scroll ranges into view and to map content offsets into the viewport.
        this.scroller = new ScrollAnimator(node, viewportBounds.getHeight());
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        // Answers at once with no async work, so onReady runs before this method returns.
        onReady.accept(RectHelper_androidKt.toAndroidRect(viewportBounds));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        // reset runs before onReady, so the first image request starts from a fresh scroll state.
        scroller.reset();
        listener.onSessionStarted();
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        IntRect area = RectHelper_androidKt.toComposeIntRect(captureArea);
        // async rather than launch, so the finished IntRect can be read with getCompleted in the
        // completion handler.
        Deferred job = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> captureStep(this, session, area, (Continuation) c));
        signal.setOnCancelListener(new CancelListener(0, job));
        job.invokeOnCompletion(cause -> {
            // A cancelled or failed job completes with a cause, so onComplete is then not called.
            // This covers the signal's cancellation and an exception thrown by captureStep.
            if (cause == null) {
                onComplete.accept(RectHelper_androidKt.toAndroidRect((IntRect) job.getCompleted()));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        // NonCancellable keeps the scroll back running even if the scope's job is cancelled.
        Job job = BuildersKt.launch(scope, NonCancellable.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> scroller.scrollTo(0f, (Continuation) c));
        job.invokeOnCompletion(cause -> {
            // Runs on any completion of the scroll back, failure included, so the listener and the
            // system hear of the end either way.
            listener.onSessionEnded();
            onReady.run();
            return Unit.INSTANCE;
        });
    }

    // Suspends while the area scrolls into view (state 1) and for a frame (state 2); returns the
    // drawn part of the area, in content coordinates, or IntRect.Zero if none of it is visible.
    public static Object captureStep(ScrollCaptureCallback outer, ScrollCaptureSession session, IntRect captureArea, Continuation continuation) {
        ResultContinuation cont;
        // The top bit of label marks a resume through this same continuation; clearing it leaves
        // the saved state, 1 or 2. Any other continuation means a first call, which starts a new
        // one at state 0.
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ResultContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ResultContinuation(outer, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the step that was awaited failed, its exception is thrown here before any saved state
        // is read.
        ResultKt.throwOnFailure(cont.result);
        if (cont.label == 0) {
            // The arguments are saved before suspending, because a resumed call receives them
            // through cont and not through its parameters.
            cont.session = session;
            cont.captureArea = captureArea;
            cont.owner = outer;
            cont.label = 1;
            if (outer.scroller.scrollRangeIntoView(captureArea.getTop(), captureArea.getBottom(), cont) == suspended) {
                return suspended;
            }
        }
        // Reloaded on every path past state 0, including the fall-through when scrolling did not
        // suspend.
        session = (ScrollCaptureSession) cont.session;
        captureArea = cont.captureArea;
        outer = cont.owner;
        if (cont.label == 1) {
            cont.viewportTop = outer.scroller.mapOffsetToViewport(captureArea.getTop());
            cont.viewportBottom = outer.scroller.mapOffsetToViewport(captureArea.getBottom());
            // Equal ends mean an empty visible span. The request then completes with Zero, with no
            // frame wait and nothing drawn.
            if (cont.viewportTop == cont.viewportBottom) {
                return IntRect.Companion.getZero();
            }
            cont.label = 2;
            // Waiting one frame lets the scrolled content lay out and draw before it is copied;
            // the frame time itself is not used.
            if (MonotonicFrameClockKt.withFrameNanos(ProjectionFunction.IGNORE_FRAME_TIME, cont) == suspended) {
                return suspended;
            }
        }
        // The vertical span comes from the viewport offsets, and the horizontal span is the
        // request's own.
        IntRect visible = new IntRect(captureArea.getLeft(), cont.viewportTop, captureArea.getRight(), cont.viewportBottom);
        NodeCoordinator coordinator = outer.node.findCoordinatorToGetBounds$ui_release();
        if (coordinator == null) {
            // Thrown inside the async job, so the request ends with a cause and onComplete is not
            // called.
            throw new IllegalStateException("Could not find coordinator for semantics node.");
        }
        Canvas canvas = session.getSurface().lockHardwareCanvas();
        try {
            // Clears the surface first, so the previous request's pixels do not show through
            // transparent parts of the node.
            canvas.drawColor(0, BlendMode.CLEAR);
            androidx.compose.ui.graphics.Canvas composeCanvas = AndroidCanvas_androidKt.Canvas(canvas);
            // Shifts the canvas so that the visible rectangle's top-left corner lands at the
            // surface origin; a visible top of 300 draws translated by -300.
            composeCanvas.translate(-visible.getLeft(), -visible.getTop());
            coordinator.draw(composeCanvas, null);
        } finally {
            // In finally, so the locked canvas is posted and released even if drawing throws.
            session.getSurface().unlockCanvasAndPost(canvas);
        }
        // Adds the rounded scroll amount back to turn viewport rows into content rows; for
        // example, rows 0 to 500 after a scroll of 1200 are reported as 1200 to 1700.
        return visible.translate(0, MathKt.roundToInt(outer.scroller.scrollAmount));
    }
}
