/*
 * Composes the home screen's top app bar. Unless the composer may skip, invoke calls topAppBar
 * with the shared jargonTitle lambda as the title and null where the detail bar passes its back
 * action. The actions slot gets a remembered lambda built from TopBarContent and the four values
 * held here.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.TopBars;

/**
 * The home screen's top bar for the scaffold slot: the "Jargon" title and the actions of TopBarContent.
 */
public final class HomeTopBar implements Function2 {
    public final Function0 onAboutClick;
    public final DictionaryViewModel viewModel;
    public final Function1 onEntryClick;
    /**
     * Held as a State rather than its value, so the read happens inside TopBarContent and a change
     * to favorites-only does not need a new HomeTopBar.
     */
    public final State favoritesOnlyState;

    public HomeTopBar(Function0 onAboutClick, DictionaryViewModel viewModel, Function1 onEntryClick, State favoritesOnlyState) {
        this.onAboutClick = onAboutClick;
        this.viewModel = viewModel;
        this.onEntryClick = onEntryClick;
        this.favoritesOnlyState = favoritesOnlyState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low flag bits equal 2 and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The title is a shared static instance and needs no remembering. Only the actions
            // capture this instance's values, so only they go through rememberComposableLambda
            // with a fixed key.
            TopBars.topAppBar((Function2) OverflowMenuLambdas.jargonTitle, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1495998339, true, new TopBarContent(this.onAboutClick, this.viewModel, this.onEntryClick, this.favoritesOnlyState), composer, 54), composer, 6);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
