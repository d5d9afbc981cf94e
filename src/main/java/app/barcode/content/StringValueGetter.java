/*
 * A Guava Function that reads the address string from an EmailRecord; a null record throws
 * NullPointerException.
 */
package app.barcode.content;

import com.google.common.base.Function;

public final class StringValueGetter implements Function<EmailRecord, String> {
    public static final StringValueGetter INSTANCE = new StringValueGetter();

    @Override
    public String apply(EmailRecord input) {
        return input.address;
    }
}
