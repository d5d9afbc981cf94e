/*
 * The contract for text that can be resolved with a context or applied to a TextView. The field
 * empty is one shared EmptyText.
 */
package app.ui.text;

import android.content.Context;
import android.widget.TextView;

public interface TextSource {

    String loadText(Context context);

    void applyTo(TextView view);

    TextSource empty = new EmptyText();
}
