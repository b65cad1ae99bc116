/*
 * Drives vertical scrolling of one semantics node. scrollTo and scrollRangeIntoView turn absolute
 * content positions into a delta from scrollAmount. animateBy performs that delta through the
 * node's scroll-by action, and mapOffsetToViewport converts content positions back using
 * scrollAmount. animateBy is a hand-written suspend state machine in which AnimationContinuation
 * carries label, result and owner across a suspension. scrollAmount changes only by what the node
 * reports as consumed, so calls need to be sequential for it to stay correct.
 */
package platform;

import androidx.compose.ui.scrollcapture.ScrollCapture_androidKt;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import ui.flow.AnimationContinuation;

/**
 * Scrolls a node through its ScrollByOffset semantics action and keeps scrollAmount, the distance
 * scrolled since reset, so that offsets of the content map to offsets in the viewport.
 */
public final class ScrollAnimator {
    public final SemanticsNode node;
    public final int viewportSize;
    /**
     * Only grows or shrinks by the amounts the node consumed, so at the ends of the content it can
     * fall short of the requested delta.
     */
    public float scrollAmount;

    public ScrollAnimator(SemanticsNode node, int viewportSize) {
        this.node = node;
        this.viewportSize = viewportSize;
    }

    public void reset() {
        scrollAmount = 0f;
    }

    public int mapOffsetToViewport(int offset) {
        // For example, with scrollAmount 120.4 and viewport 500, offset 300 maps to 180, offset 50
        // clamps to 0 and offset 900 clamps to 500.
        return RangesKt.coerceIn(offset - MathKt.roundToInt(scrollAmount), 0, viewportSize);
    }

    public Object scrollTo(float offset, Continuation continuation) {
        return animateBy(offset - scrollAmount, continuation);
    }

    // Scrolls as little as needed to bring min..max into the viewport.
    public Object scrollRangeIntoView(int min, int max, Continuation continuation) {
        // For example, with scrollAmount 100 and viewport 400, the range 150..450 already fits and
        // returns at once, 50..120 scrolls to 50, and 450..600 scrolls to 200.
        if (min >= scrollAmount && max <= scrollAmount + viewportSize) {
            return Unit.INSTANCE;
        }
        return scrollTo(min < scrollAmount ? min : max - viewportSize, continuation);
    }

    // Suspends while the node scrolls by delta, then adds what it consumed to scrollAmount.
    public Object animateBy(float delta, Continuation continuation) {
        AnimationContinuation cont;
        // When invokeSuspend re-enters with the sign bit of label set, the existing continuation
        // is reused and the bit is cleared. Otherwise a fresh continuation wraps the caller's.
        if (continuation instanceof AnimationContinuation && (((AnimationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (AnimationContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new AnimationContinuation(this, continuation);
        }
        // A reversed list scrolls the other way.
        ScrollAxisRange range = node.getUnmergedConfig$ui_release().get(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
        float sign = range.getReverseScrolling() ? -1f : 1f;
        Object consumed;
        // On resumption, a failure from the scroll action is rethrown here.
        ResultKt.throwOnFailure(cont.result);
        // Label 0 is the first entry. Setting label 1 before the call makes a resumption take the
        // else branch and read the consumed Offset from result.
        if (cont.label == 0) {
            cont.owner = this;
            cont.label = 1;
            Function2 scrollBy = ScrollCapture_androidKt.getScrollCaptureScrollByAction(node);
            consumed = scrollBy.invoke(ScrollOffsets.verticalOffset(sign * delta), cont);
            // If the action suspends, the marker goes back up the stack and the action later
            // resumes cont with the consumed Offset.
            if (consumed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return consumed;
            }
        } else {
            consumed = cont.result;
        }
        // Multiplying by sign again restores the content direction. For example, in a reversed
        // list a delta of 30 sends -30, the node consumes -30, and 30 is added.
        cont.owner.scrollAmount += sign * ScrollOffsets.verticalOf(consumed);
        return Unit.INSTANCE;
    }
}
