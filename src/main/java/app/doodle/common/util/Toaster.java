/*
 * Keeps one context and shows each message resource through it as a short toast.
 */
package app.doodle.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts in the given context.
 */
public class Toaster {

    private final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    public void show(int messageRes) {
        // Takes a string resource id rather than text, and the stored context resolves it.
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
