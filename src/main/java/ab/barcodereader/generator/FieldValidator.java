package ab.barcodereader.generator;

import android.content.Context;

/**
 * Checks the text of a form field. Returns the error to show on the field, or null when the text
 * is accepted.
 */
public interface FieldValidator {

    String validate(Context context, String text);
}
