/*
 * Slides a view vertically to follow an AppBarLayout in a CoordinatorLayout, moving it by its
 * height plus bottom margin in step with the app bar's position.
 */
package app.doodle.common.view.coordinatorlayout;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.mikepenz.materialize.util.UIUtils;

public class ScrollingViewBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Holds the action bar height, used as the app bar offset at which the view is moved by its
     * full height plus margin.
     */
    private final float density;

    public ScrollingViewBehavior(final Context context) {
        this(context, null);
    }

    private ScrollingViewBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        density = UIUtils.getActionBarHeight(context);
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final V child, final View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final V child, final View dependency) {
        final CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        final int margin = layoutParams.bottomMargin;
        // Moves the view in proportion to the app bar's vertical position
        final float translationOffset = -(child.getHeight() + margin) *
                (dependency.getY() / density);
        // For example, with a child 100 high, a margin of 20 and the app bar at minus the action
        // bar height, the offset is 120, shifting the view fully down; at y 0 it is 0.
        child.setTranslationY(translationOffset);
        return true;
    }
}
