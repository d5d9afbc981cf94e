/*
 * Guava predicate that accepts only barcodes not marked as favorite; its shared instance backs the
 * ALL_BUT_FAVORITE filter in ResultFilter.
 */
package app.barcode.filter;

import app.barcode.model.Barcode;

import com.google.common.base.Predicate;

import java.util.Objects;

public final class NotFavoritePredicate implements Predicate {
    public static final NotFavoritePredicate INSTANCE = new NotFavoritePredicate();

    @Override
    public final boolean apply(Object obj) {
        Barcode barcode = (Barcode) obj;
        ResultFilter filter = ResultFilter.ALL;
        // A null element fails here with NullPointerException rather than counting as not
        // favorite.
        Objects.requireNonNull(barcode);
        return !barcode.isFavorite;
    }
}
