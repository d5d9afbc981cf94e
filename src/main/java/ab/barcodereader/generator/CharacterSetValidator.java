package ab.barcodereader.generator;

import android.content.Context;

import ab.barcodereader.R;

import java.util.regex.Pattern;

/**
 * After the wrapped check, rejects text with any character the pattern matches; the error lists
 * the characters that are allowed.
 */
public class CharacterSetValidator implements FieldValidator {

    private final FieldValidator validator;
    private final Pattern disallowed;
    private final String allowedCharacters;

    public CharacterSetValidator(FieldValidator validator, String disallowedRegex, String allowedCharacters) {
        this.validator = validator;
        this.disallowed = Pattern.compile(disallowedRegex);
        this.allowedCharacters = allowedCharacters;
    }

    @Override
    public String validate(Context context, String text) {
        String error = validator.validate(context, text);
        if (error != null) {
            return error;
        }
        if (disallowed.matcher(text).find()) {
            return context.getString(R.string.allowed_chars) + " " + allowedCharacters;
        }
        return null;
    }
}
