/*
 * Bolts continuation that copies the Boolean result of the task it follows into the checker's
 * connectivity state holder, and produces null itself.
 */
package app.network;

import com.zaltaza.android.wheelie.network.AbstractInternetConnectivityChecker;
import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;

import bolts.Continuation;

import java.util.Optional;

import java.util.Objects;

import bolts.Task;

public final class ConnectivityCheckAction implements Continuation {

    public final PreQInternetConnectivityChecker checker;

    public ConnectivityCheckAction(PreQInternetConnectivityChecker checker) {
        this.checker = checker;
    }

    @Override
    public final Object then(Task task) {
        // Viewing the checker as its abstract type reaches connectivityState; requireNonNull
        // throws a NullPointerException before any read if the checker is null.
        AbstractInternetConnectivityChecker abstractChecker = checker;
        Objects.requireNonNull(abstractChecker);
        // Publishes the task's result, if it has one.
        Optional.ofNullable((Boolean) task.getResult()).ifPresent(abstractChecker.connectivityState::setValue);
        return null;
    }
}
