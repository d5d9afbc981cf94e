/*
 * Validator that fails any input shorter than two chars with a localized message formatted with
 * the number 2, and passes everything else by returning null.
 */
package app.barcode.validation;

import ab.barcodereader.R;

import android.content.Context;

public class MinLengthValidator implements InputValidator {
    public final Context context;

    public MinLengthValidator(int i, Context context2) {
        this.context = context2;
    }

    @Override
    public CharSequence validate(String str) {
        if (str.length() < 2) {
            return this.context.getString(R.string.min_char_required, 2);
        }
        return null;
    }
}
