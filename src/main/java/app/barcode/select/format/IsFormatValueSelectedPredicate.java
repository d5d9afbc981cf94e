/*
 * Stateless predicate, shared through INSTANCE, that matches value types whose selected flag is
 * set. It is used both for filtering and for anyMatch.
 */
package app.barcode.select.format;

import java.util.function.Predicate;

public final class IsFormatValueSelectedPredicate implements Predicate {
    public static final IsFormatValueSelectedPredicate INSTANCE = new IsFormatValueSelectedPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((SelectableBarcodeFormatValueType) obj).selected;
    }
}
