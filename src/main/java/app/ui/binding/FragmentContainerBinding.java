/*
 * Wraps a fragment container view as the root of a view binding; getRoot returns the container
 * passed to the constructor as root.
 */
package app.ui.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    public final FragmentContainerView root;

    public FragmentContainerBinding(FragmentContainerView root, FragmentContainerView fragmentContainerView) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
