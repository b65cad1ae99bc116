/*
 * A no-argument callback over the view model: its kind chooses between picking a random entry and
 * toggling a favorite, and target holds a different kind of value for each choice.
 */
package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An action on the view model's entries, picked by kind. Kind 2 hands a random entry to the entry
 * callback in target (nothing happens while no entries are loaded). Kind 3 toggles the favorite of
 * the entry in target.
 */
public final class EntryAction implements Function0 {
    public final int kind;
    public final DictionaryViewModel viewModel;
    /**
     * Holds a Function1 that takes the entry for kind 2, and a DictionaryEntry for every other
     * kind.
     */
    public final Object target;

    public EntryAction(int kind, DictionaryViewModel viewModel, Object target) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                DictionaryEntry entry = this.viewModel.randomEntry();
                if (entry != null) {
                    ((Function1) this.target).invoke(entry);
                }
                return Unit.INSTANCE;
            // Every kind other than 2 arrives here, so target must be a DictionaryEntry or the
            // cast throws.
            default:
                this.viewModel.toggleFavorite(((DictionaryEntry) this.target).id);
                return Unit.INSTANCE;
        }
    }
}
