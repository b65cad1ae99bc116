package ui.dictionary;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block that loads the dictionary into the view model: runs loadDictionaryCoroutine.
 */
public final class LoadDictionaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DictionaryViewModel viewModel;

    public LoadDictionaryCoroutine(DictionaryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDictionaryCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDictionaryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label 1 means the load has run and this is its resumption.
        if (label == 0) {
            label = 1;
            Object state = LoadDictionaryCoroutineKt.loadDictionaryCoroutine(viewModel, this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        return Unit.INSTANCE;
    }
}
