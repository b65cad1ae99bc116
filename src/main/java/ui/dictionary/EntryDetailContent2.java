package ui.dictionary;

import android.content.Context;

import com.selvolor.jargon.data.DictionaryEntry;

import r0.e0;

/**
 * Detail screen content for one entry. It holds what the text, back and top bar slots need, so the
 * whole screen recomposes from these six values.
 */
public final class EntryDetailContent2 implements L1.e_2 {
    public final DictionaryEntry entry;
    public final Context context;
    public final e0 viewState;
    public final L1.a_2 onBack;
    public final L1.a_2 onFavorite;
    public final boolean isFavorite;

    public EntryDetailContent2(DictionaryEntry dictionaryEntry, L1.a_2 backAction, Context context, e0 viewState, L1.a_2 favoriteAction, boolean isFavorite) {
        this.entry = dictionaryEntry;
        this.onBack = backAction;
        this.context = context;
        this.viewState = viewState;
        this.onFavorite = favoriteAction;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        // Skips only when the changed flags' low bits equal 2 and the composer allows skipping;
        // any other flag value recomposes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            DictionaryEntry dictionaryEntry = this.entry;
            // Text, back action and top bar go in as three separately keyed lambdas, each keyed by
            // its own fixed number.
            D.i_2.b(O.g_2.b(-1745632551, new EntryTextContent(dictionaryEntry, 0), composer), null, O.g_2.b(-1819217129, new ScaffoldContent(this.onBack, 2), composer), O.g_2.b(904037518, new EntryTopBar(dictionaryEntry, this.context, this.viewState, this.onFavorite, this.isFavorite), composer), 0.0f, null, null, composer, 3462, 242);
            return y1.x_2.a;
        }
        composer.L();
        return y1.x_2.a;
    }
}
