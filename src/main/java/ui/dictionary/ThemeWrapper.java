/*
 * Composable wrapper that passes a stored dark flag and content to one of two JargonApp entry
 * points, picked by mode: mode 0 calls JargonApp.app and every other mode calls JargonApp.theme.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeWrapper implements Function2 {
    public final boolean dark;
    public final Function content;
    public final int mode;

    /**
     * The changed argument is not stored; invoke supplies fixed flags through updateChangedFlags.
     */
    public ThemeWrapper(boolean dark, Function content, int changed, int mode) {
        this.mode = mode;
        this.dark = dark;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Mode 0 treats content as a Function0 and every other mode casts it to ComposableLambda. Content of
        // the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Here the stored boolean fills JargonApp.app's first parameter, the slot
                // MainActivityContent fills with openRandomRequest.
                JargonApp.app(this.dark, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer themeComposer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposableLambda lambda = (ComposableLambda) this.content;
                JargonApp.theme(this.dark, (Function2) lambda, themeComposer, flags);
                return Unit.INSTANCE;
        }
    }
}
