/*
 * Stateless predicate, shared through INSTANCE, that keeps only formats whose selected flag is
 * set.
 */
package app.barcode.select.format;

import java.util.function.Predicate;

public final class IsFormatSelectedPredicate implements Predicate {
    public static final IsFormatSelectedPredicate INSTANCE = new IsFormatSelectedPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((SelectableBarcodeFormatType) obj).selected;
    }
}
