package app.doodle.common.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Puts fragments into an activity's containers.
 */
public class FragmentHelper {

    private final FragmentActivity activity;

    public FragmentHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds the fragment unless the container already holds one, as it does after the activity is
     * recreated.
     */
    public void add(int containerId, Fragment fragment) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.findFragmentById(containerId) == null) {
            manager.beginTransaction().add(containerId, fragment).commit();
        }
    }

    /** Replaces whatever the container holds. */
    public void setFragment(int containerId, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
