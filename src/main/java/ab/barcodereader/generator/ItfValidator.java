package ab.barcodereader.generator;

import android.content.Context;

import ab.barcodereader.R;

/**
 * After the wrapped check, requires an even number of digits: ITF encodes the digits in pairs.
 */
public class ItfValidator implements FieldValidator {

    private final FieldValidator validator;

    public ItfValidator(FieldValidator validator) {
        this.validator = validator;
    }

    @Override
    public String validate(Context context, String text) {
        String error = validator.validate(context, text);
        if (error != null) {
            return error;
        }
        if (text.length() % 2 != 0) {
            return context.getString(R.string.illegal_val, text);
        }
        return null;
    }
}
