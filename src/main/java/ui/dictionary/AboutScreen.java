/*
 * Built like the other hand-written screens. render opens a restart group and remembers a top-bar
 * lambda built from ScaffoldContent with onBack. It takes its body from the shared
 * TopBarLambdas.aboutBody and registers ActionContent, so Compose can re-run render with the same
 * onBack.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.ScaffoldComponents;

/**
 * The About screen: a top bar titled "About" with a back button, over the About text.
 */
public final class AboutScreen {
    public static void render(Function0 onBack, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1410394203);
        Function2 topBar = ComposableLambdaKt.rememberComposableLambda(-1964335365, true, new ScaffoldContent(onBack, 1), composer, 54);
        ScaffoldComponents.scaffold(topBar, (Function3) TopBarLambdas.aboutBody, composer, 54);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing in the group can be invalidated, so no restart block is
        // registered.
        if (scope != null) {
            scope.updateScope(new ActionContent(onBack, changed));
        }
    }
}
