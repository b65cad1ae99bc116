/*
 * Composable slot content chosen by mode. Mode 0 draws the favorites filter icon from a Boolean
 * MutableState, and any other mode draws filterState as text. Both skip their work when the
 * changed flags mark the slot unchanged and the composer is skipping.
 */
package ui.dictionary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconView;
import material.TextComponents;

public final class ToolbarContent implements Function2 {
    public final int mode;
    /**
     * A MutableState of Boolean in mode 0, and a String in any other mode.
     */
    public final Object filterState;

    public ToolbarContent(int mode, Object filterState) {
        this.mode = mode;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Low bits equal to 2 mean no forced recompose and no change. Only in that case,
                // and with skipping allowed, is drawing skipped.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    State favoritesOnly = (MutableState) this.filterState;
                    // With the filter on, a filled heart and "Show all entries" describe what the
                    // next tap does. With the filter off, it shows an outlined heart and "Show
                    // favorites only".
                    IconView.render(((Boolean) favoritesOnly.getValue()).booleanValue() ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE), ((Boolean) favoritesOnly.getValue()).booleanValue() ? "Show all entries" : "Show favorites only", composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer textComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !textComposer.getSkipping()) {
                    TextComponents.text((String) this.filterState, null, 1, null, textComposer, 0);
                    break;
                } else {
                    textComposer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
