/*
 * Continuation object used when ScrollAnimator.animateBy suspends. Resuming it re-enters animateBy
 * with a zero delta and this same object.
 */
package ui.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import platform.ScrollAnimator;

public final class AnimationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ScrollAnimator owner;
    public final ScrollAnimator animatable;

    public AnimationContinuation(ScrollAnimator animatable, Continuation completion) {
        super(completion);
        this.animatable = animatable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is stored and the sign bit of label is set before re-entry, so both
        // are in place when animateBy reads this object.
        label |= Integer.MIN_VALUE;
        return animatable.animateBy(0.0f, this);
    }
}
