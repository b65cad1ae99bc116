package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import detail.EntryDetailScreen;

/**
 * Captures the five values passed on to EntryDetailScreen.entryDetail.
 */
public final class EntryDetailContent implements L1.e_2 {
    public final DictionaryEntry entry;
    public final boolean isFavorite;
    public final L1.a_2 onBack;
    public final L1.c_2 onSearch;
    public final L1.a_2 onShare;

    public EntryDetailContent(DictionaryEntry entry, boolean isFavorite, L1.a_2 onBack, L1.c_2 onSearch, L1.a_2 onShare, int changed) {
        this.entry = entry;
        this.isFavorite = isFavorite;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onShare = onShare;
    }

    @Override
    public final Object k(Object composerObject, Object flagsObject) {
        G.p_2 composer = (G.p_2) composerObject;
        // Recomposes the detail content with refreshed change flags.
        int updatedFlags = G.d_2.U(1);
        EntryDetailScreen.entryDetail(this.entry, this.isFavorite, this.onBack, this.onSearch, this.onShare, composer, updatedFlags);
        return y1.x_2.a;
    }
}
