/*
 * Composable content that renders the letter index from the captured items and LazyListState.
 */
package ui.dictionary;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultsContent implements Function2 {
    public final List items;
    public final LazyListState listState;

    public ResultsContent(List items, LazyListState listState, int flags) {
        this.items = items;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changedArg is not read. The flags for the call come from
        // updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchComposables.renderLetterIndex(this.items, this.listState, (Composer) composerArg, changed);
        return Unit.INSTANCE;
    }
}
