/*
 * A no-argument action on the view model. Mode 0 flips the favorites-only filter, and any other
 * mode launches a LoadDictionaryCoroutine in the view model's scope.
 */
package ui.dictionary;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final DictionaryViewModel viewModel;

    public ToggleAction(DictionaryViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableStateFlow favoritesOnly = this.viewModel.favoritesOnlyState;
                // Reads the flow value and then writes back its negation, so false becomes true
                // and true becomes false.
                favoritesOnly.setValue(!((Boolean) favoritesOnly.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                DictionaryViewModel viewModel = this.viewModel;
                // viewModelScope ties the coroutine to the view model, so it is cancelled when the
                // view model is cleared. invoke returns before the coroutine finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDictionaryCoroutine(viewModel));
                return Unit.INSTANCE;
        }
    }
}
