/*
 * Validator that fails empty input with a localized required message, looked up once at
 * construction.
 */
package app.barcode.validation;

import ab.barcodereader.R;

import android.content.Context;
import android.text.TextUtils;

public class RequiredValidator implements InputValidator {
    public final String requiredMessage;

    public RequiredValidator(Context context) {
        this.requiredMessage = context.getString(R.string.required);
    }

    @Override
    public CharSequence validate(String str) {
        // TextUtils.isEmpty treats both null and "" as empty, so null input returns the message
        // instead of throwing.
        if (TextUtils.isEmpty(str)) {
            return this.requiredMessage;
        }
        return null;
    }
}
