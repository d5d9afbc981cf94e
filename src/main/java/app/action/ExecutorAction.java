/*
 * Starts a wifi connection on the executor held in the executor field. run wraps this action in an
 * ExecutableTask, which calls the Connector with the stored NetworkSpec, and submits it through
 * AsyncResult.
 */
package app.action;

import android.content.Context;

import bolts.Task;
import app.permission4.PermissionLifecycleObserver;
import app.task.wrapper.AsyncResult;
import app.wifi.Connector;
import app.wifi.NetworkSpec;

import java.util.concurrent.Executor;

/**
 * Connects to a wifi network
 */
public class ExecutorAction implements Action {

    public final Connector repository;
    public final NetworkSpec callback;

    /**
     * Not final, so another executor can be set before run; run reads this field at call time.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    public ExecutorAction(Connector repository, NetworkSpec callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {
        AsyncResult.runOn(executor, new ExecutableTask(this));
    }
}
