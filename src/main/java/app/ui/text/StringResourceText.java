/*
 * A text source backed by a string resource id. loadText resolves the id with the given context,
 * applyTo passes the id to the view, and toString shows the raw id, not the text.
 */
package app.ui.text;

import android.content.Context;
import android.widget.TextView;

public class StringResourceText implements TextSource {

    public final int resId;

    public StringResourceText(int resId) {
        this.resId = resId;
    }

    @Override
    public String loadText(Context context) {
        return context.getString(resId);
    }

    @Override
    public void applyTo(TextView view) {
        view.setText(resId);
    }

    @Override
    public String toString() {
        return "StringResourceText{" +
                "res=" + resId +
                '}';
    }
}
