package ui.dictionary;

import java.util.List;

import functions.ActionCallback;
import functions.ComposeItemContent;
import functions.ValueCallback;

import kotlinsupport.LambdaBase;

import lambdas.ComposableLambdas;

import lazylayout.ListItemScope;

import material.Chips;

import runtime.Sentinels;
import runtime.UiComposer;

import values.UnitValue;

/**
 * Draws one recent-search chip for the item at a given position in the list.
 */
public final class HistoryItemContent extends LambdaBase implements ComposeItemContent {
    public final List items;
    public final ValueCallback onItemClick;

    public HistoryItemContent(List items, ValueCallback onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
        super(4);
    }

    @Override
    public final Object renderItem(Object o, Object o2, Object o3, Object o4) {
        ListItemScope scope = (ListItemScope) o;
        int index = ((Number) o2).intValue();
        UiComposer composer = (UiComposer) o3;
        int changed = ((Number) o4).intValue();
        // Scope reports 4 if changed and 2 if not; index reports 32 or 16. Skipping needs both
        // unchanged plus the caller's 128 bit set and 1 bit clear, which means 146 under mask 147.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie inside the list; the caller sizes the lazy items to this list.
            String item = (String) items.get(index);
            composer.startReplaceGroup(-997304370);
            Object o5;

            composer.startReplaceGroup(-1633490746);
            final ValueCallback onItemClick = this.onItemClick;
            // Keyed on the callback and the item text, so a reused slot holding a different string
            // gets a new click action.
            boolean h = composer.changed(onItemClick);
            h |= composer.changed(item);
            o5 = composer.rememberedValue();
            if (h || o5 == Sentinels.EMPTY) {
                o5 = new DictionaryEntryAction(1, onItemClick, item);
                composer.updateRememberedValue(o5);
            }
            ActionCallback onClick = (ActionCallback) o5;
            composer.endReplaceGroup(false);
            Chips.chip(onClick, ComposableLambdas.composableLambda(-731481051, new RecentItemLabel(1, item), composer), null, false, null, null, null, null, composer, 48);
            composer.endReplaceGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
