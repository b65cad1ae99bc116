package ui.dictionary;

import G.d0_2;

/**
 * Supplies the jargon icon and the top bar lambda to the scaffold slot.
 */
public final class ScaffoldContent2 implements L1.e_2 {
    public final L1.a_2 onBack;
    public final DictionaryViewModel viewModel;
    public final L1.c_2 onSearch;
    public final d0_2 scrollState;

    public ScaffoldContent2(L1.a_2 actionCallback, DictionaryViewModel dictionaryViewModel, L1.c_2 valueCallback, d0_2 state) {
        this.onBack = actionCallback;
        this.viewModel = dictionaryViewModel;
        this.onSearch = valueCallback;
        this.scrollState = state;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        // Skips only when the low flag bits equal 2 and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            D.i_2.b(OverflowMenuLambdas.jargonIcon, null, null, O.g_2.b(1495998339, new TopBarContent(this.onBack, this.viewModel, this.onSearch, this.scrollState), composer), 0.0f, null, null, composer, 3078, 246);
            return y1.x_2.a;
        }
        composer.L();
        return y1.x_2.a;
    }
}
