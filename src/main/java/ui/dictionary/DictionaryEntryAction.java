/*
 * Wraps a one-argument callback and a fixed argument as a no-argument function, so a click handler
 * can be stored and later call the callback with that value. The kind field picks the cast applied
 * to the argument just before the call.
 */
package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DictionaryEntryAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Object argument;

    public DictionaryEntryAction(int kind, Function1 action, Object argument) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts the argument to DictionaryEntry and any other kind casts it to String. A
        // mismatched argument therefore throws ClassCastException when invoke runs, not when the
        // object is constructed.
        switch (kind) {
            case 0 -> {
                action.invoke((DictionaryEntry) argument);
                return Unit.INSTANCE;
            }
            default -> {
                action.invoke((String) argument);
                return Unit.INSTANCE;
            }
        }
    }
}
