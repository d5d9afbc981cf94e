/*
 * Validator requiring input of exactly one fixed length; it ends a chain rather than delegating.
 */
package app.barcode.validation;

import ab.barcodereader.R;

import android.content.Context;

import java.util.Locale;

public class LengthValidator implements InputValidator {
    public final Context context;
    public final int length;

    public LengthValidator(Context context2, int i) {
        this.context = context2;
        this.length = i;
    }

    @Override
    public CharSequence validate(String str) {
        // Shorter and longer input both fail; length counts UTF-16 chars, so a surrogate pair
        // counts as two.
        if (this.length == str.length()) {
            return null;
        }
        // E.g. with length 13 the message is the localized required text, then 13, then the
        // localized chars text.
        return String.format(Locale.getDefault(), "%s %d %s", this.context.getString(R.string.required), Integer.valueOf(this.length), this.context.getString(R.string.chars));
    }
}
