package ab.barcodereader.generator;

import android.content.Context;

import ab.barcodereader.R;

/**
 * After the wrapped check, requires the text to have the given length; the field's input filter
 * keeps it from growing longer.
 */
public class LengthValidator implements FieldValidator {

    private final FieldValidator validator;
    private final int length;

    public LengthValidator(FieldValidator validator, int length) {
        this.validator = validator;
        this.length = length;
    }

    @Override
    public String validate(Context context, String text) {
        String error = validator.validate(context, text);
        if (error != null) {
            return error;
        }
        if (text.length() < length) {
            return context.getString(R.string.min_char_required, length);
        }
        return null;
    }
}
