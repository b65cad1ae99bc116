package ui.dictionary;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Mode 0 handles the keyboard action. Any other mode handles a chosen string.
 */
public final class SearchActionHandler implements Function1 {
    public final int mode;
    public final DictionaryViewModel viewModel;
    public final SoftwareKeyboardController keyboard;

    public SearchActionHandler(DictionaryViewModel dictionaryViewModel, SoftwareKeyboardController keyboard, int mode) {
        this.mode = mode;
        this.viewModel = dictionaryViewModel;
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                // Runs the search first, then hides the keyboard. The controller may be null, in
                // which case only the search runs.
                this.viewModel.search();
                SoftwareKeyboardController keyboardController = this.keyboard;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "it");
                DictionaryViewModel dictionaryViewModel = this.viewModel;
                MutableStateFlow query = dictionaryViewModel.queryState;
                query.getClass();
                // The query is written before search() so the search sees the new string.
                query.setValue(str);
                dictionaryViewModel.search();
                SoftwareKeyboardController controller = this.keyboard;
                if (controller != null) {
                    controller.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
