/*
 * A Guava Function that reads a PhoneNumber's raw number, which may be null; a null entry throws
 * NullPointerException.
 */
package app.barcode.content;

import com.google.common.base.Function;

public final class PhoneNumberGetter implements Function<PhoneNumber, String> {
    public static final PhoneNumberGetter INSTANCE = new PhoneNumberGetter();

    @Override
    public String apply(PhoneNumber number) {
        return number.number;
    }
}
