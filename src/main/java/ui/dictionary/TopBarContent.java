/*
 * Fills a top app bar's row with three icon buttons. The favorites toggle and the third action are
 * created inside remember groups, so the same callback instances are reused across recompositions
 * until the view model or onEntryClick changes. The toggle's icon reads favoritesOnlyState through
 * ToolbarContent in mode 0, so only that icon needs to follow the filter.
 */
package ui.dictionary;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top bar actions, in this order: about, favorites toggle, then the action built from onEntryClick.
 */
public final class TopBarContent implements Function3 {
    public final Function0 onAboutClick;
    public final DictionaryViewModel viewModel;
    public final Function1 onEntryClick;
    /**
     * Read by the toggle button's icon content to choose both its icon and its description.
     */
    public final State favoritesOnlyState;

    public TopBarContent(Function0 onAboutClick, DictionaryViewModel viewModel, Function1 onEntryClick, State favoritesOnlyState) {
        this.onAboutClick = onAboutClick;
        this.viewModel = viewModel;
        this.onEntryClick = onEntryClick;
        this.favoritesOnlyState = favoritesOnlyState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$TopAppBar");
        // The row is redrawn unless the flags mark it unchanged without a forced recompose and the
        // composer can skip.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            IconButtonKt.IconButton(this.onAboutClick, null, false, null, null, (Function2) OverflowMenuLambdas.infoIcon, composer, 196608, 30);
            composer.startReplaceGroup(5004770);
            DictionaryViewModel viewModel = this.viewModel;
            // A different view model instance, or the empty slot on first composition, forces a
            // new ToggleAction. Otherwise the stored instance is reused.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object toggleAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || toggleAction == empty) {
                toggleAction = new ToggleAction(viewModel, 0);
                composer.updateRememberedValue(toggleAction);
            }
            composer.endReplaceGroup();
            // The icon lambda is remembered under its own key, and ToolbarContent reads the filter
            // state each time it runs.
            IconButtonKt.IconButton((Function0) toggleAction, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1796075689, true, new ToolbarContent(0, this.favoritesOnlyState), composer, 54), composer, 196608, 30);
            composer.startReplaceGroup(-1633490746);
            // Uses | rather than || so that both changed() calls always run. Each call consumes a
            // composer slot, and short-circuiting would shift the slots on later passes.
            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(this.onEntryClick);
            Object shuffleAction = composer.rememberedValue();
            if (inputsChanged || shuffleAction == empty) {
                shuffleAction = new EntryAction(2, viewModel, this.onEntryClick);
                composer.updateRememberedValue(shuffleAction);
            }
            composer.endReplaceGroup();
            IconButtonKt.IconButton((Function0) shuffleAction, null, false, null, null, (Function2) OverflowMenuLambdas.shuffleIcon, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
