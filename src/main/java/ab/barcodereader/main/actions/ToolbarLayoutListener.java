/*
 * One-shot layout listener that gives the fragment container a bottom margin equal to the bottom
 * navigation's measured height, so that the two do not overlap.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.ui.binding.MainDrawerBinding;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainFragment fragment;

    public ToolbarLayoutListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        ((MainDrawerBinding) fragment.binding).content.bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // The listener removed itself in the line above, so this code runs for the first layout
        // pass only, when the bottom navigation already has a height.
        final FrameLayout navigationView = ((MainDrawerBinding) fragment.binding).content.fragmentContainer;
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) navigationView.getLayoutParams();

        // For example, a bottom navigation 168 px tall gives bottomMargin 168.
        params.bottomMargin = ((MainDrawerBinding) fragment.binding).content.bottomNavigation.getHeight();

        // Changing the field alone does not relayout the view; setLayoutParams applies the new
        // margin and requests a layout.
        navigationView.setLayoutParams(params);
    }
}
