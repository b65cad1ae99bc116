package ui.dictionary;

import a2.e0;

import r0.L0_2;
import r0.i0_2;

/**
 * Mode 0 handles the keyboard action. Any other mode handles a chosen string.
 */
public final class SearchActionHandler implements L1.c_2 {
    public final int mode;
    public final DictionaryViewModel viewModel;
    public final L0_2 keyboard;

    public SearchActionHandler(DictionaryViewModel dictionaryViewModel, L0_2 keyboard, int mode) {
        this.mode = mode;
        this.viewModel = dictionaryViewModel;
        this.keyboard = keyboard;
    }

    @Override
    public final Object m(Object arg) {
        switch (this.mode) {
            case 0:
                M1.j_2.f((app.ui.W_2) arg, "$this$KeyboardActions");
                // Runs the search first, then hides the keyboard. The controller may be null, in
                // which case only the search runs.
                this.viewModel.search();
                L0_2 keyboardController = this.keyboard;
                if (keyboardController != null) {
                    ((i0_2) keyboardController).a();
                }
                return y1.x_2.a;
            default:
                String str = (String) arg;
                M1.j_2.f(str, "it");
                DictionaryViewModel dictionaryViewModel = this.viewModel;
                e0 query = dictionaryViewModel.queryState;
                query.getClass();
                // The query is written before search() so the search sees the new string.
                query.l(null, str);
                dictionaryViewModel.search();
                L0_2 controller = this.keyboard;
                if (controller != null) {
                    ((i0_2) controller).a();
                }
                return y1.x_2.a;
        }
    }
}
