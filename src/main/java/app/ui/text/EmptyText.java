/*
 * The text source for no text: loadText returns null and applyTo clears the view's text.
 */
package app.ui.text;

import android.content.Context;
import android.widget.TextView;

public class EmptyText implements TextSource {

    @Override
    public String loadText(Context context) {
        return null;
    }

    @Override
    public void applyTo(TextView view) {
        view.setText(null);
    }
}
