package app.message;

import android.content.Context;
import android.widget.Toast;

/**
 * A text shown to the user as a long toast, for messages too long to read in a short one.
 */
public class TextMessage {

    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }

    public void show(Context context) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
