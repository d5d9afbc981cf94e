/*
 * Keeps the latest connectivity flag in a shared LiveData, with subclasses supplying register and
 * refresh. Observing first triggers a refresh, and onResume registers before refreshing, so any
 * listener is in place before a new reading is taken.
 */
package com.zaltaza.android.wheelie.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import lib.common.android.core.network.ConnectivityChecker;

public abstract class AbstractInternetConnectivityChecker implements ConnectivityChecker {

    /**
     * Each observeConnectivity call wraps this same instance, so all returned LiveData objects
     * reflect one shared state.
     */
    public final MutableLiveData<Boolean> connectivityState = new MutableLiveData<>();

    @Override
    public LiveData<Boolean> observeConnectivity() {
        refresh();
        // expose the state through a mediator that passes on only changed values
        return Transformations.distinctUntilChanged(connectivityState);
    }

    @Override
    public void onResume() {
        register();
        refresh();
    }

    public abstract void refresh();

    public abstract void register();
}
