package ui.flow;

import androidx.compose.ui.unit.IntRect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores captureStep's suspended state and the value it resumes with.
 */
public final class ResultContinuation extends ContinuationImpl {
    public final ScrollCaptureCallback outer;
    public Object value;
    public int bits;
    public Object payload;
    public IntRect range;
    public ScrollCaptureCallback owner;
    public int flags;
    public int labelIndex;

    public ResultContinuation(ScrollCaptureCallback outer, Continuation completion) {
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
