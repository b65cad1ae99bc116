package ui.dictionary;

import a2.e0;

/**
 * Mode 0 flips the favorites-only flag. Any other mode starts LoadDictionaryCoroutine and returns
 * without waiting.
 */
public final class ToggleAction implements L1.a_2 {
    public final int mode;
    public final DictionaryViewModel viewModel;

    public ToggleAction(DictionaryViewModel dictionaryViewModel, int mode) {
        this.mode = mode;
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                e0 favoritesOnly = this.viewModel.favoritesOnlyState;
                // Reads the current value and then writes its negation, so two quick taps cancel
                // out.
                favoritesOnly.l(null, !((Boolean) favoritesOnly.getValue()).booleanValue());
                return y1.x_2.a;
            default:
                DictionaryViewModel dictionaryViewModel = this.viewModel;
                X1.z_2.q(androidx.lifecycle.I_2.i(dictionaryViewModel), null, 0, new LoadDictionaryCoroutine(dictionaryViewModel, null), 3);
                return y1.x_2.a;
        }
    }
}
