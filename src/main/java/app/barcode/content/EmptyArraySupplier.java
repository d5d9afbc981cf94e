/*
 * Supplies a new empty String array, the fallback when the address array is null.
 */
package app.barcode.content;

import java.util.function.Supplier;

public final class EmptyArraySupplier implements Supplier {

    public static final EmptyArraySupplier INSTANCE = new EmptyArraySupplier();

    @Override
    public Object get() {
        return new String[0];
    }

}
