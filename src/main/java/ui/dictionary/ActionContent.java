/*
 * Composable content that renders the about screen with a stored back callback each time the
 * composer invokes it.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Function0 onBack;

    /**
     * The changed argument is accepted but not stored; invoke supplies its own flags through
     * updateChangedFlags(1).
     */
    public ActionContent(Function0 onBack, int changed) {
        super();
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Passes the callback to AboutScreen.render, as BackDestination does with its back action.
        AboutScreen.render(this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
