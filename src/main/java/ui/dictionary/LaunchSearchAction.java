/*
 * Click handler that, when invoked, launches a FindLetterIndexCoroutine built from the list state,
 * entries and letter in the captured coroutine scope. It returns at once without waiting for that
 * coroutine.
 */
package ui.dictionary;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSearchAction implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final List entries;
    public final char letter;

    public LaunchSearchAction(CoroutineScope scope, LazyListState listState, List entries, char letter) {
        this.scope = scope;
        this.listState = listState;
        this.entries = entries;
        this.letter = letter;
    }

    @Override
    public final Object invoke() {
        // The coroutine runs as a child of the captured scope, so it is cancelled along with that
        // scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindLetterIndexCoroutine(this.listState, this.entries, this.letter));
        return Unit.INSTANCE;
    }
}
