package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import core.VoidValue;

import functions.ActionCallback;
import functions.ValueCallback;

/**
 * Calls action with the stored argument. Kind 0 treats it as a DictionaryEntry, any other kind as
 * a String. A mismatched type throws ClassCastException.
 */
public final class DictionaryEntryAction implements ActionCallback {
    public final int kind;
    public final ValueCallback action;
    public final Object argument;

    public DictionaryEntryAction(int kind, ValueCallback action, Object argument) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                action.invoke((DictionaryEntry) argument);
                return VoidValue.INSTANCE;
            }
            default -> {
                action.invoke((String) argument);
                return VoidValue.INSTANCE;
            }
        }
    }
}
