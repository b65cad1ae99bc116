/*
 * Navigation destination body that keeps one back callback per controller instance and renders the
 * about screen with it.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Destination body whose only action is a back callback that calls popBackStack() on the controller.
 */
public final class BackDestination implements Function4 {
    public final NavHostController navController;

    public BackDestination(NavHostController nav) {
        this.navController = nav;
    }

    @Override
    public final Object invoke(Object scopeArg, Object backStackEntryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NavHostController nav = this.navController;
        composer.startReplaceGroup(5004770);
        boolean navChanged = composer.changedInstance(nav);
        Object cachedBack = composer.rememberedValue();
        // The action is rebuilt only when a different controller instance arrives or the slot is
        // empty; otherwise the same object is reused across recompositions.
        if (navChanged || cachedBack == Composer.Companion.getEmpty()) {
            // Kind 1 selects the popBackStack() branch of NavigateAction.
            cachedBack = new NavigateAction(nav, 1);
            composer.updateRememberedValue(cachedBack);
        }
        Function0 onBack = (Function0) cachedBack;
        composer.endReplaceGroup();
        AboutScreen.render(onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
