package ui.dictionary;

import java.util.List;

/**
 * One class for two slots. Mode 0 treats items as the view model for the home list. Any other mode
 * treats items as a List of recent entries.
 */
public final class EntryListContent implements L1.e_2 {
    public final int mode;
    public final L1.c_2 onItemClick;
    public final L1.a_2 onAction;
    public final Object items;

    public EntryListContent(Object items, L1.c_2 valueCallback, L1.a_2 actionCallback, int flags, int mode) {
        this.mode = mode;
        this.items = items;
        this.onItemClick = valueCallback;
        this.onAction = actionCallback;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                // The incoming changed argument is not forwarded; both callees get a fixed value.
                int homeChanged = G.d_2.U(1);
                SearchComposables.renderHome((DictionaryViewModel) this.items, this.onItemClick, this.onAction, (G.p_2) composerArg, homeChanged);
                break;
            default:
                int recentChanged = G.d_2.U(1);
                SearchComposables.renderRecent((List) this.items, this.onItemClick, this.onAction, (G.p_2) composerArg, recentChanged);
                break;
        }
        return y1.x_2.a;
    }
}
