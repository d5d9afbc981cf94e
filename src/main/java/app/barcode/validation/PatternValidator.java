/*
 * Validator that rejects input when any part of it matches a regex of forbidden characters,
 * reporting a localized prefix plus a readable hint of what is allowed. Input with no match goes
 * on to the wrapped validator.
 */
package app.barcode.validation;

import ab.barcodereader.R;

import android.content.Context;

import java.util.Locale;
import java.util.regex.Pattern;

public class PatternValidator implements InputValidator {
    public final String allowedCharsHint;
    public final String allowedPattern;
    public final InputValidator validator;
    public final Context context;

    public PatternValidator(InputValidator validator, Context context, String str, String str2) {
        this.validator = validator;
        this.context = context;
        this.allowedPattern = str;
        this.allowedCharsHint = str2;
    }

    @Override
    public CharSequence validate(String str) {
        // find, not matches, so one forbidden char anywhere triggers the error; the pattern is
        // compiled on every call, and an invalid pattern throws PatternSyntaxException here.
        if (Pattern.compile(this.allowedPattern).matcher(str).find()) {
            return String.format(Locale.getDefault(), "%s %s", this.context.getString(R.string.allowed_chars), this.allowedCharsHint);
        }
        return this.validator.validate(str);
    }
}
