/*
 * Moves the child up by however much of a Snackbar in the same CoordinatorLayout is visible,
 * following the snackbar as it slides in and out.
 */
package app.doodle.commons.coordinatorlayout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class ScrollUpForSnackbarBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        // Example: a 120 px snackbar at translation 120 (hidden) gives 0, and at translation 0
        // (fully shown) gives -120; Math.min keeps the child from moving down.
        float translationY = Math.min(0.0F, dependency.getTranslationY() - dependency.getHeight());

        child.setTranslationY(translationY);
        return true;
    }
}
