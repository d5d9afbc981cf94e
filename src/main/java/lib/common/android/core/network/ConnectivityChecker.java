package lib.common.android.core.network;

import androidx.lifecycle.LiveData;

/**
 * Tells whether the device can reach the internet.
 */
public interface ConnectivityChecker {

    /**
     * The connectivity state, true while the internet is reachable.
     */
    LiveData<Boolean> observeConnectivity();

    /**
     * Starts following connectivity changes again when the screen comes back.
     */
    void onResume();
}
