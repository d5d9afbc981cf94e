package ab.barcodereader.main.actions;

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
        // Removes itself first, so the margin is set only once, on the first layout pass, when the
        // bar's height is known.
        fragment.binding.content.bottomBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        final FrameLayout navigationView = fragment.binding.content.contentFrame;
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) navigationView.getLayoutParams();

        // For example, a 56-pixel bar gives the content frame a 56-pixel bottom margin, which
        // keeps the content clear of the bar.
        params.bottomMargin = fragment.binding.content.bottomBar.getHeight();

        navigationView.setLayoutParams(params);
    }
}
