package ui.dictionary;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block that records a search word in the history: runs seedWordCoroutine.
 */
public final class SeedWordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DictionaryViewModel viewModel;
    public final String word;

    public SeedWordCoroutine(DictionaryViewModel viewModel, String word, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.word = word;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeedWordCoroutine(viewModel, word, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeedWordCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label 1 means the edit has run and this is its resumption.
        if (label == 0) {
            label = 1;
            Object state = SeedWordCoroutineKt.seedWordCoroutine(viewModel, word, this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        return Unit.INSTANCE;
    }
}
