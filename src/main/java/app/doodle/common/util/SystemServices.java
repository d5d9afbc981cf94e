/*
 * Casts the result of getSystemService to whatever type the call site assigns it to.
 */
package app.doodle.common.util;

import android.content.Context;

/**
 * getSystemService typed by the caller.
 */
public final class SystemServices {

    private SystemServices() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String name) {
        // The cast is erased, so a type that does not fit the name fails with ClassCastException
        // at the caller.
        return (T) context.getSystemService(name);
    }
}
