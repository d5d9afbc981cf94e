package com.zaltaza.android.wheelie.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.intent.util.IntentHelper;
import app.network.NetworkRequestCallable;

import timber.log.Timber;

/**
 * The checker from API 29 on, where the connectivity broadcast is gone: the connectivity service
 * calls networkCallback back as networks that reach the internet come and go.
 */
@TargetApi(29)
public class QOrAboveInternetConnectivityChecker extends AbstractInternetConnectivityChecker {

    /**
     * Asks for networks that can reach the internet.
     */
    public static final NetworkRequest NETWORK_REQUEST = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();

    public final IntentHelper contextHolder;

    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            connectivityState.postValue(true);
        }

        @Override
        public void onLost(Network network) {
            // Another network may still be up, so the state is checked again.
            refresh();
        }
    };

    /**
     * The callback can be registered only once, so later resumes leave it as it is.
     */
    public boolean registered;

    public QOrAboveInternetConnectivityChecker(Context context) {
        this.contextHolder = new IntentHelper(context);
    }

    @Override
    public void register() {
        if (registered) {
            return;
        }
        // A failed registration is only logged, so onResume still goes on to refresh.
        try {
            new NetworkRequestCallable(this).call();
            registered = true;
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void refresh() {
        ConnectivityManager connectivityManager = (ConnectivityManager) contextHolder.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivityManager
                .getNetworkCapabilities(connectivityManager.getActiveNetwork());
        connectivityState.postValue(capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }
}
