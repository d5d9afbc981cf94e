/*
 * Supplies a new empty String array, the fallback when the URL array is null.
 */
package app.barcode.content;

import java.util.function.Supplier;

public final class NoStringsSupplier implements Supplier {

    public static final NoStringsSupplier INSTANCE = new NoStringsSupplier();

    @Override
    public Object get() {
        return new String[0];
    }
}
