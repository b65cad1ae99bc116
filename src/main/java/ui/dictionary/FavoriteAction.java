/*
 * Icon content for the favorite toggle. When isFavorite is true it renders the Filled Favorite
 * icon with "Remove from favorites", and otherwise the FavoriteBorder icon with "Add to
 * favorites". EntryTopBar passes a new one carrying its isFavorite to rememberComposableLambda on
 * each draw.
 */
package ui.dictionary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconView;

public final class FavoriteAction implements Function2 {
    public final boolean isFavorite;

    public FavoriteAction(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) flagsObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            boolean favorite = this.isFavorite;
            IconView.render(favorite ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE), favorite ? "Remove from favorites" : "Add to favorites", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
