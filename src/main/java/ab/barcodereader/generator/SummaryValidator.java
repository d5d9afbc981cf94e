package ab.barcodereader.generator;

import android.content.Context;

import ab.barcodereader.R;

/**
 * An event needs a summary: it must not be blank.
 */
public class SummaryValidator implements FieldValidator {

    @Override
    public String validate(Context context, String summary) {
        if (summary == null || summary.trim().isEmpty()) {
            return context.getString(R.string.required);
        }
        return null;
    }
}
