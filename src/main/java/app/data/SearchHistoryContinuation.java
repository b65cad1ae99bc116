/*
 * Keeps the state of a suspended DataRepository.edit call: on resumption it saves the result, sets
 * the sign bit of label, then calls store.edit again with null as the argument and itself as the
 * continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for DataRepository.edit, keeping the last result and the label.
 */
public final class SearchHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataRepository store;

    public SearchHistoryContinuation(DataRepository store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return store.edit(null, this);
    }
}
