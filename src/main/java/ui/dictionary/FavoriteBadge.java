package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import core.VoidValue;

import functions.ComposeContent;

import material.IconView;

import runtime.Composer;
import runtime.ObservableValue;

import support.UiSupport;

import java.util.ArrayList;
import java.util.Set;

public final class FavoriteBadge implements ComposeContent {
    public final DictionaryEntry entry;
    public final ObservableValue favorites;

    public FavoriteBadge(DictionaryEntry entry, ObservableValue favorites) {
        this.entry = entry;
        this.favorites = favorites;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // A value of 2 in the low two bits means no input changed. The group is skipped only if
        // the composer is also skipping.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.isSkipping()) {
            ArrayList entryList = EntryList.ITEMS;
            // The icon appears only when the favorites set contains this entry's term. Otherwise
            // nothing is drawn.
            if (((Set) favorites.getValue()).contains(entry.term)) {
                IconView.render(UiSupport.favoriteIcon(), "Favorite", null, 0L, composer, 48);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.INSTANCE;
    }
}
