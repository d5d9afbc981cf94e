package ab.barcodereader.generator;

import android.content.Context;

import ab.barcodereader.R;

/**
 * The check every field gets: it must not be blank.
 */
public class DefaultValidator implements FieldValidator {

    @Override
    public String validate(Context context, String text) {
        if (text == null || text.trim().isEmpty()) {
            return context.getString(R.string.required);
        }
        return null;
    }
}
