/*
 * Keeps a barcode-and-format row only when its barcode has a non-null format. A stateless shared
 * instance is exposed as INSTANCE.
 */
package app.data;

import app.model.barcode.BarcodeAndFormat;

import java.util.function.Predicate;

public final class HasImagePredicate implements Predicate<BarcodeAndFormat> {

    public static final HasImagePredicate INSTANCE = new HasImagePredicate();

    @Override
    public boolean test(BarcodeAndFormat barcode) {
        return barcode.barcode.format != null;
    }
}
