/*
 * Builds validator chains from the pattern and required validators.
 */
package app.barcode.validation;

import ab.barcodereader.R;

import android.content.Context;

import java.util.Locale;

public final class Validators {
    public static InputValidator createAllowedCharsValidator(Context context) {
        // Any char outside A-Z, digits, space and - $ % / . + is rejected first; "" passes the
        // pattern and then fails as required. %% gives a literal percent sign in the hint.
        return new PatternValidator(new RequiredValidator(context), context, "[^A-Z0-9-$% /.+]", String.format(Locale.getDefault(), "%s A-Z 0-9 - $ %% / . +", context.getString(R.string.uppercase)));
    }

    public static InputValidator createDigitsValidator(Context context, InputValidator inputValidator) {
        // Rejects any non-digit, then hands digit-only input to the given validator.
        return new PatternValidator(inputValidator, context, "[^0-9]", "0-9");
    }
}
