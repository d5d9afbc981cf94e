/*
 * Built through with(progressBar). setColor tints both of the bar's drawables with an SRC_IN color
 * filter, so the color replaces the drawable's own colors and keeps its shape.
 */
package app.doodle.common.view.progress;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

/**
 * Tints a progress bar, its indeterminate and its progress drawable alike.
 */
public class ProgressBarColorizer {

    private final ProgressBar progressBar;

    private ProgressBarColorizer(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public static ProgressBarColorizer with(ProgressBar progressBar) {
        return new ProgressBarColorizer(progressBar);
    }

    public void setColor(int color) {
        tint(progressBar.getIndeterminateDrawable(), color);
        tint(progressBar.getProgressDrawable(), color);
    }

    /**
     * Null drawables are skipped, because a bar may lack one of the two.
     */
    private static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            // mutate comes first so the filter changes only this bar's drawable and not the state
            // it shares with other views that load the same resource.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
