/*
 * Accumulates "Title: value" lines, one per call, into text for display.
 */
package app.barcode.result.actions;

import android.content.Context;
import android.text.TextUtils;

public class DetailsBuilder {
    public StringBuilder builder = new StringBuilder();
    public final Context context;

    public DetailsBuilder(Context context) {
        this.context = context;
    }

    /**
     * Null or empty values add nothing; otherwise a line ending in a newline is added, so
     * non-empty output ends with '\n'. Returns this for chaining.
     */
    public DetailsBuilder addField(int titleResId, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.append(context.getString(titleResId));
            builder.append(": ");
            builder.append(value);
            builder.append('\n');
        }
        return this;
    }

    /**
     * Same as addField.
     */
    public DetailsBuilder add(int titleResId, String value) {
        return addField(titleResId, value);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
