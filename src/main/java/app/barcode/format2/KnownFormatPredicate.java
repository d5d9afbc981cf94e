/*
 * Stream filter that passes every format constant except UNKNOWN, delegating to
 * BarcodeFormat2.isKnown.
 */
package app.barcode.format2;

import java.util.function.Predicate;

public final class KnownFormatPredicate implements Predicate<BarcodeFormat2> {
    public static final KnownFormatPredicate INSTANCE = new KnownFormatPredicate();

    @Override
    public final boolean test(BarcodeFormat2 format) {
        return BarcodeFormat2.isKnown(format);
    }
}
