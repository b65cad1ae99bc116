/*
 * Continuation object used when ScrollCaptureCallback.captureStep suspends. Resuming it calls
 * captureStep again with null session and capture-area arguments and this object as the
 * continuation.
 */
package ui.flow;

import androidx.compose.ui.unit.IntRect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final ScrollCaptureCallback outer;
    public Object result;
    public int label;
    public Object session;
    public IntRect captureArea;
    public ScrollCaptureCallback owner;
    public int viewportTop;
    public int viewportBottom;

    public ResultContinuation(ScrollCaptureCallback outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        // The result is stored and the sign bit of label is set before captureStep is re-entered,
        // so both are visible through this object.
        label = i | Integer.MIN_VALUE;
        return ScrollCaptureCallback.captureStep(outer, null, null, this);
    }
}
