/*
 * Composable content that draws either a top app bar or a back icon button wired to a stored
 * callback. Mode 1 builds the bar with TopBarLambdas.aboutTitle and remembers a mode-0 instance as
 * its icon slot; mode 0 and any other mode draw the icon button, differing only in the icon
 * lambda. Each branch skips its body when the composer reports nothing changed.
 */
package ui.dictionary;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.TopBars;

/**
 * Mode 0 and the default mode render an IconButton with the callback. Mode 1 nests a mode-0
 * instance inside a TopAppBar.
 */
public final class ScaffoldContent implements Function2 {
    public final int mode;
    public final Function0 onBack;

    public ScaffoldContent(Function0 onBack, int mode) {
        this.mode = mode;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped when (changed & 3) == 2 and getSkipping() is true. For
                // example, changed 6 gives 2.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconButtonKt.IconButton(this.onBack, null, false, null, null, (Function2) TopBarLambdas.backIcon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // rememberComposableLambda keeps the nested mode-0 lambda under its key across
                    // recompositions, so the icon slot is not rebuilt each time the bar
                    // recomposes.
                    TopBars.topAppBar((Function2) TopBarLambdas.aboutTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-766701454, true, new ScaffoldContent(this.onBack, 0), composer, 54), null, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same as mode 0 except the icon comes from
                    // ShareAndCopyLambdas.navigateBackIcon rather than TopBarLambdas.backIcon.
                    IconButtonKt.IconButton(this.onBack, null, false, null, null, (Function2) ShareAndCopyLambdas.navigateBackIcon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
