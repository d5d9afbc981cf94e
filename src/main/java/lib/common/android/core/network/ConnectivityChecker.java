package lib.common.android.core.network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;

/**
 * Tells whether the device can reach the internet.
 */
public interface ConnectivityChecker extends LifecycleObserver {

    /**
     * The connectivity state, true while the internet is reachable.
     */
    LiveData<Boolean> observeConnectivity();

    /**
     * Starts following connectivity changes again when the screen comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    /**
     * Follows the provider's lifecycle, so the check resumes with the screen.
     */
    default void register(ActivityProvider host) {
        host.getLifecycle().addObserver(this);
    }
}
