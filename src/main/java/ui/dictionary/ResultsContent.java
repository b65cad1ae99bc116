package ui.dictionary;

import java.util.List;

/**
 * Draws the letter index for items. The incoming changed value is ignored and a fixed one is
 * passed instead.
 */
public final class ResultsContent implements L1.e_2 {
    public final List items;
    public final r.u_2 onItemClick;

    public ResultsContent(List list, r.u_2 onItemClick, int flags) {
        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int changed = G.d_2.U(1);
        SearchComposables.renderLetterIndex(this.items, this.onItemClick, (G.p_2) composerArg, changed);
        return y1.x_2.a;
    }
}
