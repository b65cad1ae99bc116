package ui.dictionary;

import D.Q0;

import G.d0_2;

/**
 * Top bar actions, in this order: back, favorites toggle, then the action built from onSearch.
 */
public final class TopBarContent implements L1.f_2 {
    public final L1.a_2 onBack;
    public final DictionaryViewModel viewModel;
    public final L1.c_2 onSearch;
    public final d0_2 scrollState;

    public TopBarContent(L1.a_2 actionCallback, DictionaryViewModel dictionaryViewModel, L1.c_2 valueCallback, d0_2 state) {
        this.onBack = actionCallback;
        this.viewModel = dictionaryViewModel;
        this.onSearch = valueCallback;
        this.scrollState = state;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        M1.j_2.f((q.O_2) scopeArg, "$this$TopAppBar");
        // Skips only when the flags report no change and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.x()) {
            Q0.c(this.onBack, null, false, null, OverflowMenuLambdas.infoIcon, composer, 196608);
            composer.Q(5004770);
            DictionaryViewModel dictionaryViewModel = this.viewModel;
            boolean viewModelChanged = composer.h(dictionaryViewModel);
            Object toggleAction = composer.G();
            G.X_2 empty = G.l_2.a;
            // The action is remembered and rebuilt only when the view model instance changes, so
            // the button keeps a stable callback.
            if (viewModelChanged || toggleAction == empty) {
                toggleAction = new ToggleAction(dictionaryViewModel, 0);
                composer.a0(toggleAction);
            }
            composer.p(false);
            Q0.c((L1.a_2) toggleAction, null, false, null, O.g_2.b(-1796075689, new ToolbarContent(0, this.scrollState), composer), composer, 196608);
            composer.Q(-1633490746);
            // The non-short-circuit | makes both inputs get checked and recorded every time. With
            // ||, a change in the first would skip the second check and misalign the slots.
            boolean inputsChanged = composer.h(dictionaryViewModel) | composer.f(this.onSearch);
            Object shuffleAction = composer.G();
            if (inputsChanged || shuffleAction == empty) {
                shuffleAction = new n2.k_2(2, dictionaryViewModel, this.onSearch);
                composer.a0(shuffleAction);
            }
            composer.p(false);
            Q0.c((L1.a_2) shuffleAction, null, false, null, OverflowMenuLambdas.shuffleIcon, composer, 196608);
        } else {
            composer.L();
        }
        return y1.x_2.a;
    }
}
