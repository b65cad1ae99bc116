/*
 * Draws one row of a lazy dictionary list. It reads the entry at the given index, builds a click
 * handler and renders a list row with three composable slots, followed by a divider. The click
 * handler is remembered across recompositions and rebuilt only when the callback or the entry
 * instance changes. The favorites state is handed on to the badge without being read here, so its
 * value is read only inside the badge lambda.
 */
package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import material.Divider;
import material.ListRow;
import material.Modifiers;

import java.util.List;

public final class DictionaryItemContent extends Lambda implements Function4 {
    public final List entries;
    public final Function1 onEntryClick;
    public final State favorites;

    public DictionaryItemContent(List entries, Function1 onEntryClick, State favorites) {
        super(4);
        this.entries = entries;
        this.onEntryClick = onEntryClick;
        this.favorites = favorites;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Collect which parameters changed; skip the item when nothing did.
        int dirty;
        // If the caller set neither scope bit (mask 6), the composer is asked and records 4 for
        // changed or 2 for unchanged. The index is handled the same way with mask 48 and the
        // values 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the scope and index both recorded as unchanged (2 and 16), bit 128 set
        // and bit 1 clear, for example dirty equal to 146. Any changed parameter, or a composer
        // that disallows skipping, redraws the row.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the lazy list, and an index past the end of entries throws from
            // List.get.
            DictionaryEntry entry = (DictionaryEntry) entries.get(index);
            composer.startReplaceGroup(-1014031995);
            composer.startReplaceGroup(-1633490746);
            boolean invalid = composer.changed(this.onEntryClick) | composer.changedInstance(entry);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when onEntryClick or the entry changed, or on first
            // composition when the slot still holds the empty marker. Otherwise the stored
            // instance is reused, so clickable gets the same function object.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new DictionaryEntryAction(0, this.onEntryClick, entry);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            Modifier modifier = Modifiers.clickable(Modifier.Companion, onClick);
            // All three slots are remembered composable lambdas. EntryTextContent is built with
            // kinds 1 and 2 for the first and second slots, and FavoriteBadge receives the state
            // object rather than its current value.
            ListRow.render((Function2) ComposableLambdaKt.rememberComposableLambda(2029705439, true, new EntryTextContent(entry, 1), composer, 54), modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1352424196, true, new EntryTextContent(entry, 2), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(687790010, true, new FavoriteBadge(entry, favorites), composer, 54), composer, 0);
            // A divider follows every row, the last one included.
            Divider.render(composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
