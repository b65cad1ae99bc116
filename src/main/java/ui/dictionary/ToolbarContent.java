package ui.dictionary;

import D.m1_2;

import G.Z0_2;
import G.d0_2;

import java.util.ArrayList;

/**
 * Mode 0 draws the favorites filter icon, with icon and description following the flag in
 * filterState. Any other mode shows filterState as text.
 */
public final class ToolbarContent implements L1.e_2 {
    public final int mode;
    public final Object filterState;

    public ToolbarContent(int mode, Object filterState) {
        this.mode = mode;
        this.filterState = filterState;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                G.p_2 composer = (G.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    ArrayList arrayList = SearchComposables.letters;
                    Z0_2 favoritesOnly = (d0_2) this.filterState;
                    // The description names what a tap will do, not the current state: "Show all
                    // entries" while filtering.
                    D.d0_2.a(((Boolean) favoritesOnly.getValue()).booleanValue() ? a.a_2.P() : O1.a_2.r(), ((Boolean) favoritesOnly.getValue()).booleanValue() ? "Show all entries" : "Show favorites only", null, 0L, composer, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                G.p_2 textComposer = (G.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !textComposer.x()) {
                    // In this mode filterState must be a String, or the cast fails.
                    m1_2.b((String) this.filterState, null, 0L, 0L, 0L, 0L, 0, false, 1, 0, null, textComposer, 0, 3072, 122878);
                    break;
                } else {
                    textComposer.L();
                    break;
                }
        }
        return y1.x_2.a;
    }
}
