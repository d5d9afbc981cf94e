/*
 * CoordinatorLayout behavior that re-anchors any Snackbar in the same layout to the top edge of
 * the child it is attached to. The work is a side effect of layoutDependsOn, which runs as the
 * layout checks the child's dependencies. It always returns false, so the child never becomes
 * dependent on the snackbar and is never moved by it.
 */
package app.doodle.commons.coordinatorlayout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class DisplaySnackbarAboveViewBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            FrameLayout snackbarLayout = ((Snackbar.SnackbarLayout) dependency);
            // Only CoordinatorLayout params carry an anchor, so a snackbar placed under a
            // different parent type is left unchanged.
            if (snackbarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
                int childId = child.getId();
                // anchors the snackbar to the child and clears the cached anchor views
                params.setAnchorId(childId);
                // 48 is the value of Gravity.TOP, so the snackbar attaches at the top edge of the
                // anchor child and sits above it.
                params.anchorGravity = 48;

                params.gravity = 48;
                snackbarLayout.setLayoutParams(params);
            }
        }
        return false;
    }

}
