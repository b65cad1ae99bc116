/*
 * Composable lambda that draws a filled heart icon, labelled Favorite, for one dictionary entry
 * when that entry's id is in the favorites set. The set is read inside this lambda, so a change to
 * favorites invalidates this lambda's scope rather than the whole row.
 */
package ui.dictionary;

import com.selvolor.jargon.data.DictionaryEntry;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconView;

import java.util.Set;

public final class FavoriteBadge implements Function2 {
    public final DictionaryEntry entry;
    public final State favorites;

    public FavoriteBadge(DictionaryEntry entry, State favorites) {
        this.entry = entry;
        this.favorites = favorites;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. In every other case the set is checked again.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The icon appears only when the favorites set contains this entry's id. Otherwise
            // nothing is drawn.
            if (((Set) favorites.getValue()).contains(entry.id)) {
                IconView.render(FavoriteKt.getFavorite(Icons.Filled.INSTANCE), "Favorite", composer, 48);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
