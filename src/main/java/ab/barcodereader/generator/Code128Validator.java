package ab.barcodereader.generator;

import android.content.Context;

import ab.barcodereader.R;

/**
 * After the wrapped check, rejects characters Code 128 cannot hold: it encodes ASCII only.
 */
public class Code128Validator implements FieldValidator {

    private final FieldValidator validator;

    public Code128Validator(FieldValidator validator) {
        this.validator = validator;
    }

    @Override
    public String validate(Context context, String text) {
        String error = validator.validate(context, text);
        if (error != null) {
            return error;
        }
        StringBuilder rejected = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c > 127 && rejected.indexOf(String.valueOf(c)) < 0) {
                rejected.append(c);
            }
        }
        if (rejected.length() > 0) {
            return context.getString(R.string.not_allowed_chars) + " " + rejected;
        }
        return null;
    }
}
