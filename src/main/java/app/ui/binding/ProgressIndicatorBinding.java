package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a ConstraintLayout holding a circular progress indicator. getRoot()
 * hands back that root.
 */
public final class ProgressIndicatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CircularProgressIndicator progressIndicator;

    public ProgressIndicatorBinding(ConstraintLayout rootView,
            CircularProgressIndicator progressIndicator, ConstraintLayout container) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
