/*
 * Accepts every BarcodeType2 value except UNKNOWN, null included, as a shared java.util.function
 * filter.
 */
package app.barcode.content;

import java.util.function.Predicate;

public final class KnownTypePredicate implements Predicate<BarcodeType2> {
    public static final KnownTypePredicate INSTANCE = new KnownTypePredicate();

    @Override
    public boolean test(BarcodeType2 input) {
        return input != BarcodeType2.UNKNOWN;
    }
}
