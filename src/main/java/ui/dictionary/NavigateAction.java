package ui.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final o1.E_2 navController;

    public NavigateAction(o1.E_2 nav, int kind) {
        this.kind = kind;
        this.navController = nav;
    }

    @Override
    public final Object invoke() {
        // Kind 0 navigates to the "about" route. Kinds 1, 2 and any other value all call m() on
        // the controller.
        switch (this.kind) {
            case 0:
                o1.E_2.l(this.navController, "about", null, 6);
                return Unit.INSTANCE;
            case 1:
                this.navController.m();
                return Unit.INSTANCE;
            default:
                this.navController.m();
                return Unit.INSTANCE;
        }
    }
}
