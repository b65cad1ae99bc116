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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        NavHostController nav = this.navController;
        composer.startReplaceGroup(5004770);
        boolean z = composer.changedInstance(nav);
        Object next = composer.rememberedValue();
        // Reuses the cached NavigateAction unless the controller changed or nothing is cached yet.
        if (z || next == Composer.Companion.getEmpty()) {
            next = new NavigateAction(nav, 1);
            composer.updateRememberedValue(next);
        }
        Function0 onBack = (Function0) next;
        composer.endReplaceGroup();
        AboutScreen.render(onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
