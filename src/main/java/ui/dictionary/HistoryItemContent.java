/*
 * Renders one item of a lazy list by index. It looks up the string at that position in items and
 * shows it as a suggestion chip. Tapping the chip runs a remembered callback built from
 * onItemClick and that string. The body is skipped when the scope and index are reported unchanged
 * and the composer allows skipping.
 */
package ui.dictionary;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the list and the click callback. It is invoked with the item scope, the index, the
 * composer and the caller's change flags.
 */
public final class HistoryItemContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onItemClick;

    public HistoryItemContent(List items, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A zero in the scope's bits means the caller could not tell whether the scope changed, so
        // the composer is asked: 4 records changed and 2 records unchanged. The index is handled
        // the same way with 32 and 16.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within items, since get throws otherwise. The cast expects each
            // element to be a String.
            String item = (String) items.get(index);
            composer.startReplaceGroup(-997304370);
            composer.startReplaceGroup(-1633490746);
            final Function1 onItemClick = this.onItemClick;
            boolean invalid = composer.changed(onItemClick);
            invalid |= composer.changed(item);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when onItemClick or the item string differs from the
            // last composition, so an unchanged chip keeps the same callback instance.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DictionaryEntryAction(1, onItemClick, item);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The chip gets the remembered callback and a remembered composable label that
            // captures the item string. Every other chip parameter is passed as null or false.
            ChipKt.SuggestionChip(onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-731481051, true, new ToolbarContent(1, item), composer, 54), null, false, null, null, null, null, (BorderStroke) null, null, composer, 48, 1020);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
