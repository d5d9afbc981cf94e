package app.doodle.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment state checks and the title a fragment sets on its activity.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * True while the fragment is added to a live activity and is not being removed, so its views
     * may be touched.
     */
    public static boolean isAlive(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        return fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()
                && activity != null && !activity.isFinishing();
    }

    public static void setTitle(Fragment fragment, int titleRes) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.setTitle(titleRes);
        }
    }
}
