/*
 * Two static helpers: uniform padding converted from dp to pixels with the view's display density,
 * and removal of a global-layout listener from the view's tree observer.
 */
package app.doodle.common.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Small view helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The same padding on all four sides, in dp. */
    public static void setPadding(View view, int paddingDp) {
        // The cast truncates, so at density 2.625 a padding of 10 dp is 26.25 px and becomes 26.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp,
                view.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
