package app.doodle.common.util;

import android.telephony.PhoneNumberUtils;
import android.widget.EditText;

/**
 * The phone number typed into a field, without the separators people type.
 */
public final class PhoneInputUtils {

    private PhoneInputUtils() {
    }

    public static String getNumber(EditText field) {
        return PhoneNumberUtils.stripSeparators(field.getText().toString());
    }
}
