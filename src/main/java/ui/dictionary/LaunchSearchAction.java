package ui.dictionary;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action that starts FindLetterIndexCoroutine in scope and returns without waiting for it.
 */
public final class LaunchSearchAction implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState onResult;
    public final List terms;
    public final char separator;

    public LaunchSearchAction(CoroutineScope scope, LazyListState onResult, List list, char separator) {
        this.scope = scope;
        this.onResult = onResult;
        this.terms = list;
        this.separator = separator;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindLetterIndexCoroutine(this.onResult, this.terms, this.separator));
        return Unit.INSTANCE;
    }
}
