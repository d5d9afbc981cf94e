package app.barcode.content;

import java.util.function.Predicate;

/**
 * Accepts every kind except UNKNOWN.
 */
public final class KnownTypePredicate implements Predicate<BarcodeKind> {
    public static final KnownTypePredicate INSTANCE = new KnownTypePredicate();

    @Override
    public boolean test(BarcodeKind input) {
        return input != BarcodeKind.UNKNOWN;
    }
}
