package e.b.a.b.g.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public class ChildFragmentLifecycleProvider extends FragmentActivityProvider {

    public ChildFragmentLifecycleProvider(Fragment fragment) {
        super(fragment);
    }

    /**
     * getViewLifecycleOwner throws IllegalStateException when the fragment currently has no view.
     */
    @Override
    public Lifecycle getLifecycle() {
        // Lifecycle of the fragment's view rather than of the fragment itself.
        return fragment.getViewLifecycleOwner().getLifecycle();
    }
}
