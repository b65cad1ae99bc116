package ui.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Home destination body. It builds the open and about callbacks once per controller and renders
 * the home view with them.
 */
public final class AboutDestination implements Function4 {
    public final DictionaryViewModel viewModel;
    public final o1.E_2 navController;

    public AboutDestination(DictionaryViewModel dictionaryViewModel, o1.E_2 nav) {
        this.viewModel = dictionaryViewModel;
        this.navController = nav;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        G.p_2 composer = (G.p_2) obj3;
        o1.E_2 nav = this.navController;
        composer.Q(5004770);
        boolean z = composer.h(nav);
        Object next = composer.G();
        G.X_2 empty = G.l_2.a;
        // A new callback is built only when the controller changed or the slot is still empty, so
        // recompositions reuse the same instance.
        if (z || next == empty) {
            next = new j2.f_2(3, nav);
            composer.a0(next);
        }
        Function1 onOpen = (Function1) next;
        // Q and p(false) bracket each cached slot and stay paired.
        composer.p(false);
        composer.Q(5004770);
        boolean z2 = composer.h(nav);
        Object next2 = composer.G();
        if (z2 || next2 == empty) {
            next2 = new NavigateAction(nav, 0);
            composer.a0(next2);
        }
        Function0 onAbout = (Function0) next2;
        composer.p(false);
        SearchComposables.renderHome(this.viewModel, onOpen, onAbout, composer, 0);
        return Unit.INSTANCE;
    }
}
