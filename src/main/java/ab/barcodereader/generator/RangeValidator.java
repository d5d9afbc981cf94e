package ab.barcodereader.generator;

import android.content.Context;

import ab.barcodereader.R;

/**
 * After the wrapped check, requires a number of degrees from -180 to 180, the widest range a
 * coordinate takes.
 */
public class RangeValidator implements FieldValidator {

    private static final double MAX_DEGREES = 180d;

    private final FieldValidator validator;

    public RangeValidator(FieldValidator validator) {
        this.validator = validator;
    }

    @Override
    public String validate(Context context, String text) {
        String error = validator.validate(context, text);
        if (error != null) {
            return error;
        }
        try {
            double degrees = Double.parseDouble(text.trim());
            if (Math.abs(degrees) <= MAX_DEGREES) {
                return null;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        return context.getString(R.string.illegal_val, text);
    }
}
