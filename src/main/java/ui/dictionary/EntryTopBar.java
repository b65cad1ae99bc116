package ui.dictionary;

import D.Q0;

import actions.EntryContextAction;

import android.content.Context;

import com.selvolor.jargon.data.DictionaryEntry;

import r0.e0;

public final class EntryTopBar implements L1.f_2 {
    public final Context context;
    public final DictionaryEntry entry;
    public final boolean isFavorite;
    public final L1.a_2 onBack;
    public final e0 navigator;

    public EntryTopBar(DictionaryEntry entry, Context context, e0 navigator, L1.a_2 onBack, boolean isFavorite) {
        this.entry = entry;
        this.context = context;
        this.navigator = navigator;
        this.onBack = onBack;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object j(Object scopeObject, Object composerObject, Object flagsObject) {
        G.p_2 composer = (G.p_2) composerObject;
        int flags = ((Number) flagsObject).intValue();
        // This check uses bits 0 and 4. It skips only when bit 4 is set, bit 0 is clear and
        // composer.x() is true, for example with flags 16.
        if ((flags & 17) != 16 || !composer.x()) {
            composer.Q(-1633490746);
            // The non-short-circuit | runs every composer.h call on each pass, so the call count
            // never depends on the first result.
            boolean shareInputsChanged = composer.h(this.entry) | composer.h(this.context);
            Object cachedShare = composer.G();
            // Rebuilt when an input changed or the slot still holds G.l_2.a. Otherwise the stored
            // action is reused.
            if (shareInputsChanged || cachedShare == G.l_2.a) {
                cachedShare = new EntryContextAction(1, this.context, this.entry);
                composer.a0(cachedShare);
            }
            L1.a_2 shareAction = (L1.a_2) cachedShare;
            // Closes the group opened by Q(-1633490746) before the copy group opens.
            composer.p(false);
            Q0.c(shareAction, null, false, null, ShareAndCopyLambdas.shareIcon, composer, 196608);
            composer.Q(-1746271574);
            // Copy also depends on navigator, so a new navigator rebuilds only this action and not
            // share.
            boolean copyInputsChanged = composer.h(this.navigator) | composer.h(this.entry) | composer.h(this.context);
            Object cachedCopy = composer.G();
            if (copyInputsChanged || cachedCopy == G.l_2.a) {
                cachedCopy = new CopyEntryAction(this.navigator, this.entry, this.context);
                composer.a0(cachedCopy);
            }
            L1.a_2 copyAction = (L1.a_2) cachedCopy;
            composer.p(false);
            Q0.c(copyAction, null, false, null, ShareAndCopyLambdas.copyIcon, composer, 196608);
            Q0.c(this.onBack, null, false, null, O.g_2.b(-113214301, new FavoriteAction(this.isFavorite), composer), composer, 196608);
        } else {
            composer.L();
        }
        return y1.x_2.a;
    }
}
