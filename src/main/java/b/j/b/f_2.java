/*
 * Static pass-throughs to data-binding adapters, Navigation lookups, Preconditions checks and
 * DrawableCompat. Each returns, or throws, exactly what its library call does.
 */
package b.j.b;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Preconditions;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * The obfuscated name under which R8 merged static methods of data binding, Navigation, core's
 * Preconditions and DrawableCompat: each member hands on to the library method it stands for.
 */
public final class f_2 {

    /**
     * Private, since the class holds only statics and is never instantiated.
     */
    private f_2() {
    }

    public static void W(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void P(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static NavController y(View view) {
        // Searches the view and its ancestors for a controller and throws IllegalStateException
        // when none is set.
        return Navigation.findNavController(view);
    }

    public static NavController x(Activity activity, int viewId) {
        // Finds the view with this id in the activity, then looks for its controller there.
        return Navigation.findNavController(activity, viewId);
    }

    public static <T> T h(T reference, Object errorMessage) {
        // Returns the reference unchanged when it is non-null, so it can be used inline; a null
        // throws NullPointerException carrying the message.
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void j(boolean expression, String message) {
        // A false expression throws IllegalStateException with the message.
        Preconditions.checkState(expression, message);
    }

    public static Drawable f0(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
