/*
 * Builds the home destination body by caching two callbacks tied to the navigation controller and
 * handing them, with the view model, to SearchComposables.renderHome. The open callback is an
 * OpenEntryAction and the about callback is a NavigateAction of kind 0, which goes to the "about"
 * route. Each callback lives in its own replace group and is rebuilt only when a different
 * controller instance arrives or the slot is still empty, so recompositions reuse the same
 * objects.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AboutDestination implements Function4 {
    public final DictionaryViewModel viewModel;
    public final NavHostController navController;

    public AboutDestination(DictionaryViewModel dictionaryViewModel, NavHostController nav) {
        this.viewModel = dictionaryViewModel;
        this.navController = nav;
    }

    @Override
    public final Object invoke(Object scopeArg, Object backStackEntryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NavHostController nav = this.navController;
        composer.startReplaceGroup(5004770);
        boolean openNavChanged = composer.changedInstance(nav);
        Object cachedOpen = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Empty marks a slot never filled, so the first composition always creates the action and
        // stores it for later passes.
        if (openNavChanged || cachedOpen == empty) {
            cachedOpen = new OpenEntryAction(nav);
            composer.updateRememberedValue(cachedOpen);
        }
        Function1 onOpen = (Function1) cachedOpen;
        // startReplaceGroup and endReplaceGroup bracket each cached slot and stay paired.
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean aboutNavChanged = composer.changedInstance(nav);
        Object cachedAbout = composer.rememberedValue();
        if (aboutNavChanged || cachedAbout == empty) {
            // Kind 0 is the only NavigateAction kind that navigates forward; every other kind pops
            // the back stack.
            cachedAbout = new NavigateAction(nav, 0);
            composer.updateRememberedValue(cachedAbout);
        }
        Function0 onAbout = (Function0) cachedAbout;
        composer.endReplaceGroup();
        SearchComposables.renderHome(this.viewModel, onOpen, onAbout, composer, 0);
        return Unit.INSTANCE;
    }
}
