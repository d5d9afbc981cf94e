package kit.support.android.core.lifecycle.owner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * LifecycleOwner that follows the fragment's current view: each call asks the fragment for the
 * lifecycle of the view it has now, so one delegate serves every view the fragment creates.
 */
public class ViewLifecycleOwnerDelegate implements LifecycleOwner {
    public final Fragment fragment;

    public ViewLifecycleOwnerDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Throws IllegalStateException while the fragment has no view.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return fragment.getViewLifecycleOwner().getLifecycle();
    }
}
