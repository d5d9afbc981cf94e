/*
 * Converts an ML Kit phone entry into the app's PhoneNumber as a Guava Function.
 */
package app.barcode.content;

import com.google.common.base.Function;
import com.google.mlkit.vision.barcode.Barcode;

public final class PhoneMapper implements Function<Barcode.Phone, PhoneNumber> {
    public static final PhoneMapper INSTANCE = new PhoneMapper();

    @Override
    public PhoneNumber apply(Barcode.Phone input) {
        PhoneNumber result = new PhoneNumber();

        // A null input gives an empty PhoneNumber, with no number and no type, instead of failing.
        if (input != null) {
            result.number = input.getNumber();
            result.phoneType = PhoneType.fromFirebasePhoneType(input.getType());
        }

        return result;
    }
}
