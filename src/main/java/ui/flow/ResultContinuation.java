package ui.flow;

import coroutines.ContinuationBase;

import pixels.Bounds;

/**
 * Stores captureStep's suspended state and the value it resumes with.
 */
public final class ResultContinuation extends ContinuationBase {
    public final ScrollCaptureCallback outer;
    public Object value;
    public int bits;
    public Object payload;
    public Bounds range;
    public ScrollCaptureCallback owner;
    public int flags;
    public int labelIndex;

    public ResultContinuation(ScrollCaptureCallback outer, ContinuationBase completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        int i = bits;
        // Setting the top bit tells captureStep that this call is a resumption rather than a fresh
        // start.
        bits = i | Integer.MIN_VALUE;
        return ScrollCaptureCallback.captureStep(outer, null, null, this);
    }
}
