/*
 * Callable that reports whether the device has an active network that is connected or connecting,
 * using the context reached through the checker's registry.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;

import java.util.concurrent.Callable;

public final class ConnectivityStateCallable implements Callable {

    public final PreQInternetConnectivityChecker checker;

    public ConnectivityStateCallable(PreQInternetConnectivityChecker checker) {
        this.checker = checker;
    }

    @Override
    public final Object call() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so the cast to
        // ConnectivityManager holds.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) checker.registry.context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        // With no active network this yields false instead of null.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
