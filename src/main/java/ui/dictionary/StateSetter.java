/*
 * Callback that copies a UI event into a MutableState. Mode 0 stores whether a focus change left
 * the element focused, and any other mode stores the latest text layout result.
 */
package ui.dictionary;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Function1 {
    public final int mode;
    public final MutableState state;

    public StateSetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState target = this.state;
        switch (this.mode) {
            case 0:
                FocusState focusState = (FocusState) value;
                Intrinsics.checkNotNullParameter(focusState, "it");
                boolean focused = focusState.isFocused();
                // The flag is stored boxed as a Boolean, so readers must cast the value back to
                // Boolean.
                target.setValue(Boolean.valueOf(focused));
                return unit;
            default:
                TextLayoutResult layoutResult = (TextLayoutResult) value;
                Intrinsics.checkNotNullParameter(layoutResult, "it");
                // Each new layout replaces the previous one, so the state always holds the most
                // recent result.
                target.setValue(layoutResult);
                return unit;
        }
    }
}
