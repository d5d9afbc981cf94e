package ab.barcodereader.generator;

import android.content.Context;

import ab.barcodereader.R;

/**
 * After the wrapped check, rejects the characters the filter does not accept; the error lists
 * them.
 */
public class CharacterFilterValidator implements FieldValidator {

    /** Decides which characters a barcode can hold. */
    public interface CharacterFilter {
        boolean accepts(char c);
    }

    private final FieldValidator validator;
    private final CharacterFilter filter;

    public CharacterFilterValidator(FieldValidator validator, CharacterFilter filter) {
        this.validator = validator;
        this.filter = filter;
    }

    @Override
    public String validate(Context context, String text) {
        String error = validator.validate(context, text);
        if (error != null) {
            return error;
        }
        StringBuilder rejected = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (!filter.accepts(c) && rejected.indexOf(String.valueOf(c)) < 0) {
                rejected.append(c);
            }
        }
        if (rejected.length() > 0) {
            return context.getString(R.string.not_allowed_chars) + " " + rejected;
        }
        return null;
    }
}
