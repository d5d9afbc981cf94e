package support.core.content;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Static helpers for resources, text and navigation.
 */
public final class ResourceHelpers {

    private ResourceHelpers() {
    }

    /**
     * The color of a color resource, resolved for the context's theme.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The three parts joined in order; a null part is written as "null".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The NavController of the navigation host with the given view id in the activity.
     */
    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
