package ui.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Destination body whose only action is a back callback that calls m() on the controller.
 */
public final class BackDestination implements Function4 {
    public final o1.E_2 navController;

    public BackDestination(o1.E_2 nav) {
        this.navController = nav;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        G.p_2 composer = (G.p_2) obj3;
        o1.E_2 nav = this.navController;
        composer.Q(5004770);
        boolean z = composer.h(nav);
        Object next = composer.G();
        // Reuses the cached NavigateAction unless the controller changed or nothing is cached yet.
        if (z || next == G.l_2.a) {
            next = new NavigateAction(nav, 1);
            composer.a0(next);
        }
        Function0 onBack = (Function0) next;
        composer.p(false);
        c0.f_2.C(onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
