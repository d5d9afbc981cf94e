/*
 * Supplies a new empty String array, the fallback when a parsed email array is null.
 */
package app.barcode.content;

import java.util.function.Supplier;

public final class EmptyStringArraySupplier implements Supplier {

    public static final EmptyStringArraySupplier INSTANCE = new EmptyStringArraySupplier();

    @Override
    public Object get() {
        return new String[0];
    }

}
