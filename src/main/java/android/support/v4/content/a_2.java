package android.support.v4.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The obfuscated name that the legacy (support library) build gave
 * android.support.v4.content.ContextCompat, which became androidx.core.content.ContextCompat:
 * {@code c} is getColor.
 */
public final class a_2 {

    private a_2() {
    }

    public static int c(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
