/*
 * Zero-argument callback that performs one navigation step on a stored controller, chosen by an
 * integer kind fixed at construction.
 */
package ui.dictionary;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public NavigateAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kind 0 navigates to the "about" route. Kinds 1, 2 and any other value all call popBackStack() on
        // the controller.
        switch (this.kind) {
            case 0:
                // Null navigation options and navigator extras leave both at their defaults.
                this.navController.navigate("about", null, null);
                return Unit.INSTANCE;
            case 1:
                // The boolean from popBackStack() is ignored; the callback always returns Unit.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
