/*
 * A text source that wraps a fixed string, returned as is by loadText and set directly on the
 * view. A null string behaves like EmptyText.
 */
package app.ui.text;

import android.content.Context;
import android.widget.TextView;

public class StringText implements TextSource {

    public final String text;

    public StringText(String text) {
        this.text = text;
    }

    @Override
    public String loadText(Context context) {
        return text;
    }

    @Override
    public void applyTo(TextView view) {
        view.setText(text);
    }

    @Override
    public String toString() {
        return "StringText{" +
                "text='" + text + '\'' +
                '}';
    }
}
