package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import composition.ComposableLambdas;

import core.VoidValue;

import elements.Modifier;

import functions.ActionCallback;
import functions.QuadCallback;
import functions.ValueCallback;

import lambdas.LambdaBase;

import lazy.ItemScope;

import material.Divider;
import material.ListRow;

import runtime.Composer;
import runtime.ObservableValue;
import runtime.SlotMarkers;

import java.util.List;

/**
 * Draws one lazy-list row for entries[index]: its text lines, a favorite badge and a divider
 * below.
 */
public final class DictionaryItemContent extends LambdaBase implements QuadCallback {
    public final List entries;
    public final ValueCallback onEntryClick;
    public final ObservableValue favorites;

    public DictionaryItemContent(List entries, ValueCallback onEntryClick, ObservableValue favorites) {
        super(4);
        this.entries = entries;
        this.onEntryClick = onEntryClick;
        this.favorites = favorites;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Collect which parameters changed; skip the item when nothing did.
        int dirty;
        // When bits 6 are clear, the caller gave no answer for the scope, so the composer decides:
        // 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way in bits 48: 32 means changed, 16 means unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // Skips only when the scope and index are both marked unchanged (2 and 16 set) and the
        // composer allows skipping.
        if ((dirty & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DictionaryEntry dictionaryEntry = (DictionaryEntry) entries.get(index);
            composer.startGroup(-1014031995);
            composer.startGroup(-1633490746);
            ValueCallback onEntryClick = this.onEntryClick;
            // The click action is rebuilt only on first composition or when the callback or entry
            // changes. Otherwise the row keeps the same action instance.
            boolean invalid = composer.changed(onEntryClick) | composer.changedInstance(dictionaryEntry);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == SlotMarkers.EMPTY) {
                remembered = new DictionaryEntryAction(0, onEntryClick, dictionaryEntry);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            composer.endGroup(false);
            Modifier modifier = androidx.compose.foundation.a_2.d(false, null, onClick, 7);
            // The title, trailing text and badge lambdas are each created with a fixed key.
            // Keeping those keys stable lets recomposition match the same slots.
            ListRow.render(ComposableLambdas.create(2029705439, new EntryTextContent(dictionaryEntry, 1), composer), modifier, ComposableLambdas.create(-1352424196, new EntryTextContent(dictionaryEntry, 2), composer), ComposableLambdas.create(687790010, new FavoriteBadge(dictionaryEntry, favorites), composer), null, 0.0f, 0.0f, composer, 199686);
            Divider.render(null, 0.0f, 0L, composer, 0);
            composer.endGroup(false);
        }
        return VoidValue.INSTANCE;
    }
}
