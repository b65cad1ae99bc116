package ui.dictionary;

import G.d0_2;

import java.util.ArrayList;

/**
 * Stores a callback value in state. Mode 0 stores whether focus is held as a Boolean. Any other
 * mode stores the latest layout result, which the tap lookup in NavigationBuilder reads.
 */
public final class StateSetter implements L1.c_2 {
    public final int mode;
    public final d0_2 state;

    public StateSetter(d0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object m(Object value) {
        y1.x_2 unit = y1.x_2.a;
        d0_2 target = this.state;
        switch (this.mode) {
            case 0:
                X.s_2 focusState = (X.s_2) value;
                M1.j_2.f(focusState, "it");
                boolean focused = focusState.a();
                ArrayList arrayList = SearchComposables.letters;
                target.setValue(Boolean.valueOf(focused));
                return unit;
            default:
                z0.E_2 layoutResult = (z0.E_2) value;
                M1.j_2.f(layoutResult, "it");
                target.setValue(layoutResult);
                return unit;
        }
    }
}
