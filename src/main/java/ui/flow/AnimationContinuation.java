package ui.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import platform.ScrollAnimator;

public final class AnimationContinuation extends ContinuationImpl {
    public int bits;
    public Object result;
    public ScrollAnimator owner;
    public final ScrollAnimator animatable;

    public AnimationContinuation(ScrollAnimator animatable, Continuation completion) {
        super(completion);
        this.animatable = animatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = bits;
        // The top bit marks a resumption. animateBy is then called again with a zero delta and
        // this continuation.
        bits = i | Integer.MIN_VALUE;
        return animatable.animateBy(0.0f, this);
    }
}
