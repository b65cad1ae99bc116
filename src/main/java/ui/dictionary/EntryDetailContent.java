/*
 * Recomposition callback for the entry detail screen. The constructor stores the entry, the
 * favorite state and the three callbacks. invoke calls EntryDetailScreen.entryDetail again with
 * exactly those stored values, the Composer it receives and flags from updateChangedFlags(1). A
 * later call therefore redraws with the entry and favorite state this object was built with.
 */
package ui.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvolor.jargon.data.DictionaryEntry;

import detail.EntryDetailScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryDetailContent implements Function2 {
    public final DictionaryEntry entry;
    public final boolean isFavorite;
    public final Function0 onToggleFavorite;
    public final Function1 onTermClick;
    public final Function0 onBack;

    public EntryDetailContent(DictionaryEntry entry, boolean isFavorite, Function0 onToggleFavorite, Function1 onTermClick, Function0 onBack, int changed) {
        this.entry = entry;
        this.isFavorite = isFavorite;
        this.onToggleFavorite = onToggleFavorite;
        this.onTermClick = onTermClick;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // Recomposes the detail content with refreshed change flags.
        EntryDetailScreen.entryDetail(this.entry, this.isFavorite, this.onToggleFavorite, this.onTermClick, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
