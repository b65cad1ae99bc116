/*
 * Adapts a suspend call to the two-argument launch-block shape. The coroutine scope argument is
 * ignored, and the completion is passed on as the Continuation, so findLetterIndexCoroutine's
 * result or suspension marker goes straight back to the coroutine machinery.
 */
package ui.dictionary;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launch block for a letter tap: runs findLetterIndexCoroutine, which scrolls the list to the
 * first entry at or after the letter.
 */
public final class FindLetterIndexCoroutine implements Function2 {
    public final LazyListState listState;
    public final List entries;
    public final char letter;

    public FindLetterIndexCoroutine(LazyListState listState, List entries, char letter) {
        this.listState = listState;
        this.entries = entries;
        this.letter = letter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return FindLetterIndexCoroutineKt.findLetterIndexCoroutine(this.listState, this.entries, this.letter, (Continuation) completion);
    }
}
