package me.zhanghai.android.materialprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stands in for MaterialProgressBar of the MaterialProgressBar library
 * (me.zhanghai.android.materialprogressbar), which the registry does not serve: the progress view
 * that layouts declare under this name, shown here as the platform's own ProgressBar.
 */
public class MaterialProgressBar extends ProgressBar {

    public MaterialProgressBar(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout.
     */
    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
