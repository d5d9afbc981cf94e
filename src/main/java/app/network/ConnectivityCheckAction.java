package app.network;

import com.zaltaza.android.wheelie.network.AbstractInternetConnectivityChecker;
import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;

import d.d_2;

import java.util.Optional;

import java.util.Objects;

/**
 * Task callback that passes a finished task's result on to the pre-Q checker's connectivity state.
 */
public final class ConnectivityCheckAction implements d_2 {

    public final PreQInternetConnectivityChecker checker;

    public ConnectivityCheckAction(PreQInternetConnectivityChecker checker) {
        this.checker = checker;
    }

    @Override
    public final Object a(d.f_2 task) {
        AbstractInternetConnectivityChecker abstractChecker = checker;
        // Throws NullPointerException on a null checker before the task is read.
        Objects.requireNonNull(abstractChecker);
        // Publishes the task's result, if it has one.
        Optional.ofNullable((Boolean) task.e()).ifPresent(abstractChecker.connectivityState::setValue);
        return null;
    }
}
