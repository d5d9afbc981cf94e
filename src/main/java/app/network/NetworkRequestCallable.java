/*
 * Callable that registers the checker's network callback with the system connectivity manager for
 * the shared NETWORK_REQUEST, starting the request and returning null.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zaltaza.android.wheelie.network.QOrAboveInternetConnectivityChecker;

import app.intent.util.IntentHelper;

import java.util.concurrent.Callable;

public final class NetworkRequestCallable implements Callable {

    public final QOrAboveInternetConnectivityChecker checker;

    public NetworkRequestCallable(QOrAboveInternetConnectivityChecker checker) {
        this.checker = checker;
    }

    @Override
    public final Object call() {
        QOrAboveInternetConnectivityChecker checker = this.checker;
        // The context comes from the checker's context holder; after call returns, the callback
        // stays registered with ConnectivityManager and receives events for the request.
        Context context = checker.contextHolder.context;
        ((ConnectivityManager) context.getSystemService("connectivity"))
                .requestNetwork(QOrAboveInternetConnectivityChecker.NETWORK_REQUEST, checker.networkCallback);
        return null;
    }
}
