package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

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
    public final NavHostController navController;

    public AboutDestination(DictionaryViewModel dictionaryViewModel, NavHostController nav) {
        this.viewModel = dictionaryViewModel;
        this.navController = nav;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        NavHostController nav = this.navController;
        composer.startReplaceGroup(5004770);
        boolean z = composer.changedInstance(nav);
        Object next = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A new callback is built only when the controller changed or the slot is still empty, so
        // recompositions reuse the same instance.
        if (z || next == empty) {
            next = new OpenEntryAction(nav);
            composer.updateRememberedValue(next);
        }
        Function1 onOpen = (Function1) next;
        // startReplaceGroup and endReplaceGroup bracket each cached slot and stay paired.
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean z2 = composer.changedInstance(nav);
        Object next2 = composer.rememberedValue();
        if (z2 || next2 == empty) {
            next2 = new NavigateAction(nav, 0);
            composer.updateRememberedValue(next2);
        }
        Function0 onAbout = (Function0) next2;
        composer.endReplaceGroup();
        SearchComposables.renderHome(this.viewModel, onOpen, onAbout, composer, 0);
        return Unit.INSTANCE;
    }
}
