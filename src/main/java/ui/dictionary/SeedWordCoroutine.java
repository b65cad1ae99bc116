/*
 * A launch block that carries the view model and a word. The scope argument is unused, and the
 * completion becomes the Continuation, so seedWordCoroutine's result or suspension marker returns
 * unchanged.
 */
package ui.dictionary;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launch block that records a search word in the history: runs seedWordCoroutine.
 */
public final class SeedWordCoroutine implements Function2 {
    public final DictionaryViewModel viewModel;
    public final String word;

    public SeedWordCoroutine(DictionaryViewModel viewModel, String word) {
        this.viewModel = viewModel;
        this.word = word;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return SeedWordCoroutineKt.seedWordCoroutine(this.viewModel, this.word, (Continuation) completion);
    }
}
