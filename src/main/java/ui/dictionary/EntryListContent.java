/*
 * Composable content that picks one of two screens by mode, passing the same item-click and action
 * callbacks to both. Mode 0 renders the home screen from a view model, and any other mode renders
 * the recent list from a plain List.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryListContent implements Function2 {
    public final int mode;
    public final Function1 onItemClick;
    public final Function0 onAction;
    /**
     * Holds a DictionaryViewModel in mode 0 and a List in any other mode, and invoke casts it to
     * match the mode.
     */
    public final Object items;

    public EntryListContent(Object items, Function1 onItemClick, Function0 onAction, int changed, int mode) {
        this.mode = mode;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                // The changed flags come from updateChangedFlags(1), not from changedArg.
                SearchComposables.renderHome((DictionaryViewModel) this.items, this.onItemClick, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                SearchComposables.renderRecent((List) this.items, this.onItemClick, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
