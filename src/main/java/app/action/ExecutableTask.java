/*
 * Wraps an ExecutorAction as a Callable so that its Connector call can run on an executor; a
 * NotFoundException from connect is logged through Timber rather than thrown.
 */
package app.action;

import app.wifi.NotFoundException;

import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * Connects to the network and logs a not found error
 */
public final class ExecutableTask implements Callable<Void> {

    public final ExecutorAction target;

    public ExecutableTask(ExecutorAction target) {
        this.target = target;
    }

    @Override
    public final Void call() {
        try {
            target.repository.connect(target.callback);
        } catch (NotFoundException exception) {
            Timber.e(exception);
        }
        // The Void result carries no value, so null is the only return.
        return null;
    }
}
