package app.doodle.common.util;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Activity options that open the next screen growing out of a view.
 */
public final class ActivityOptionsUtils {

    private ActivityOptionsUtils() {
    }

    public static Bundle forView(View view) {
        return ActivityOptionsCompat
                .makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight())
                .toBundle();
    }
}
