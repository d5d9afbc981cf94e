package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import bolts.Task;

import bolts.Task;

/**
 * Runs the app's background work: INSTANCE is the shared background pool, and call runs a
 * callable on the given executor as a task that continuations can follow.
 */
public final class TaskExecutor {

    public static final ExecutorService INSTANCE = Task.BACKGROUND_EXECUTOR;

    /**
     * The executor for work whose caller picks none: the same shared background pool.
     */
    public static final ExecutorService DEFAULT = INSTANCE;

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        return Task.call(callable, executor, null);
    }
}
