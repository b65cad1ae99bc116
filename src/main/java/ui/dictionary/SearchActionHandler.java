/*
 * Runs a search in two ways, chosen by mode. Mode 0 handles the keyboard's action key, and any
 * other mode takes a query string and stores it first. Both call the view model's search and then
 * hide the software keyboard when a controller is present.
 */
package ui.dictionary;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchActionHandler implements Function1 {
    public final int mode;
    public final DictionaryViewModel viewModel;
    public final SoftwareKeyboardController keyboard;

    public SearchActionHandler(DictionaryViewModel viewModel, SoftwareKeyboardController keyboard, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                // Only the receiver is null-checked, and the scope itself is not otherwise used.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                this.viewModel.search();
                SoftwareKeyboardController keyboardController = this.keyboard;
                // A null controller just skips hiding, because the search has already run.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                return Unit.INSTANCE;
            default:
                String query = (String) arg;
                Intrinsics.checkNotNullParameter(query, "it");
                DictionaryViewModel viewModel = this.viewModel;
                MutableStateFlow queryState = viewModel.queryState;
                queryState.getClass();
                // Overwrites any earlier query with the chosen string, for example "byte", before
                // search() runs.
                queryState.setValue(query);
                viewModel.search();
                SoftwareKeyboardController controller = this.keyboard;
                if (controller != null) {
                    controller.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
