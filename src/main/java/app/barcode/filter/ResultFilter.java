/*
 * Lists the three ways a list of barcodes can be filtered. Each constant pairs a label string
 * resource, an icon drawable resource and a Guava predicate that callers apply to each barcode:
 * ALL accepts everything, FAVORITE keeps favorites and ALL_BUT_FAVORITE drops them.
 */
package app.barcode.filter;

import app.barcode.model.Barcode;

import ab.barcodereader.R;

import com.google.common.base.Predicate;

import com.google.common.base.Predicates;

import java.util.Objects;

public enum ResultFilter {
    /**
     * alwaysTrue is generic over Object, hence the raw cast to fit the Predicate<Barcode>
     * parameter.
     */
    ALL(R.string.all, (Predicate) Predicates.alwaysTrue(), R.drawable.ic_all_inclusive_black_24dp),
    FAVORITE(R.string.favorites, FavoritePredicate.INSTANCE, R.drawable.ic_baseline_star_24),
    ALL_BUT_FAVORITE(R.string.hide_fav, NotFavoritePredicate.INSTANCE, R.drawable.ic_baseline_star_border_24);

    private final Predicate<Barcode> filter;
    private final int icon;
    private final int text;

    /**
     * Argument order is text, filter, icon; keep it when adding constants.
     */
    ResultFilter(int text, Predicate<Barcode> filter, int icon) {
        this.text = text;
        this.filter = filter;
        this.icon = icon;
    }

    /**
     * Same test as NotFavoritePredicate but usable as a method reference; a null barcode throws
     * NullPointerException.
     */
    public static boolean isNotFavorite(Barcode barcode) {
        Objects.requireNonNull(barcode);
        return !barcode.isFavorite;
    }

    public Predicate<Barcode> getFilter() {
        return this.filter;
    }

    public int getIcon() {
        return this.icon;
    }

    public int getText() {
        return this.text;
    }
}
