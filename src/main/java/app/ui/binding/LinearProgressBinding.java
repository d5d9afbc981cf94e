/*
 * Holds the views of a linear-progress layout: a ConstraintLayout root and its
 * LinearProgressIndicator. The constructor copies both into final fields. getRoot() returns the
 * root typed only as View, so callers that need the ConstraintLayout read the rootView field
 * instead.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a ConstraintLayout holding a linear progress indicator. getRoot()
 * returns that root.
 */
public final class LinearProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearProgressIndicator progressBar;

    public LinearProgressBinding(ConstraintLayout rootView,
            MaterialTextView linearProgressBarText,
            LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
