/*
 * Tests whether a barcode has an image path set; HAS_RESULT is one shared instance for all
 * callers.
 */
package app.barcode.model;

import java.util.function.Predicate;

public final class HasResultPredicate implements Predicate {
    public static final HasResultPredicate HAS_RESULT = new HasResultPredicate();

    @Override
    public final boolean test(final Object object) {
        Barcode item = (Barcode) object;
        return item.imagePath != null;
    }
}
