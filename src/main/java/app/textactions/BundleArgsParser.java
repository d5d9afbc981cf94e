/*
 * Turns a navigation argument Bundle into TextActionsDialogArgs and requires a non-null "text"
 * string.
 */
package app.textactions;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.function.Function;

public final class BundleArgsParser implements Function<Bundle, TextActionsDialogArgs> {
    public static final BundleArgsParser INSTANCE = new BundleArgsParser();

    @Override
    @NonNull
    public final TextActionsDialogArgs apply(Bundle bundle) {
        TextActionsDialogArgs __outArgs = new TextActionsDialogArgs();
        // Setting the class loader before any read lets the bundle unparcel its values with this
        // app's classes.
        bundle.setClassLoader(TextActionsDialogArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException, so a returned
        // args object always has text.
        if (bundle.containsKey("text")) {
            String text;
            text = bundle.getString("text");
            if (text == null) {
                throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
            }
            __outArgs.values.put("text", text);
        } else {
            throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
        }
        return __outArgs;
    }
}
