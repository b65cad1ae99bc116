/*
 * Adapts loadDictionaryCoroutine to the launch-block shape: the scope argument is unused, and the
 * completion is passed as its Continuation, so suspension and the result pass straight through.
 */
package ui.dictionary;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launch block that loads the dictionary into the view model: runs loadDictionaryCoroutine.
 */
public final class LoadDictionaryCoroutine implements Function2 {
    public final DictionaryViewModel viewModel;

    public LoadDictionaryCoroutine(DictionaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return LoadDictionaryCoroutineKt.loadDictionaryCoroutine(this.viewModel, (Continuation) completion);
    }
}
