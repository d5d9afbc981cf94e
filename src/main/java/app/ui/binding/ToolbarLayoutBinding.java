/*
 * Abstract data-binding base for a toolbar screen that has a coordinator layout, a content frame,
 * a button and a loading indicator. A subclass passes these views in, and four of them are kept as
 * public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final MaterialButton actionButton;
    public final ProgressBar loadingIndicator;

    /**
     * The retryButton argument is what the actionButton field exposes, so code that uses
     * actionButton gets the retry button.
     */
    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinator,
            FrameLayout contentLayout, Toolbar toolbar, MaterialButton retryButton, ProgressBar loadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.actionButton = retryButton;
        this.loadingIndicator = loadingIndicator;
    }
}
