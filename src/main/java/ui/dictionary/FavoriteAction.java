package ui.dictionary;

import D.d0_2;

/**
 * Draws only when the same flag check used in IconLambdas passes.
 */
public final class FavoriteAction implements L1.e_2 {
    public final boolean isFavorite;

    public FavoriteAction(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object k(Object composerObject, Object flagsObject) {
        G.p_2 composer = (G.p_2) composerObject;
        if ((((Number) flagsObject).intValue() & 3) != 2 || !composer.x()) {
            boolean favorite = this.isFavorite;
            // Icon and description both follow isFavorite, so they always change together.
            d0_2.a(favorite ? a.a_2.P() : O1.a_2.r(), favorite ? "Remove from favorites" : "Add to favorites", null, 0L, composer, 0);
        } else {
            composer.L();
        }
        return y1.x_2.a;
    }
}
