/*
 * Guava predicate that accepts a barcode only when its favorite flag is set, shared through one
 * instance.
 */
package app.barcode.filter;

import app.barcode.model.Barcode;

import com.google.common.base.Predicate;

public final class FavoritePredicate implements Predicate {
    public static final FavoritePredicate INSTANCE = new FavoritePredicate();

    @Override
    public final boolean apply(Object obj) {
        return ((Barcode) obj).isFavorite;
    }
}
