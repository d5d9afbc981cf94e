package app.barcode.content;

import com.google.common.base.Function;

/**
 * Converts a Guava-side phone entry into a PhoneNumber.
 */
public final class PhoneMapper implements Function<e.g.e.b.a.a_2.h_2, PhoneNumber> {
    public static final PhoneMapper INSTANCE = new PhoneMapper();

    @Override
    public PhoneNumber apply(e.g.e.b.a.a_2.h_2 input) {
        PhoneNumber result = new PhoneNumber();

        // A null input yields an empty PhoneNumber rather than null, with number and phoneType
        // left null.
        if (input != null) {
            result.number = input.a;
            result.phoneType = PhoneType.fromFirebasePhoneType(input.b);
        }

        return result;
    }
}
