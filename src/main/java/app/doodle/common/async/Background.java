package app.doodle.common.async;

import java.util.concurrent.Callable;

import a.h;

/**
 * Runs work on the task library's background executor and reads what a finished task gave.
 */
public final class Background {

    private Background() {
    }

    public static <T> h<T> runAsync(Callable<T> callable) {
        return h.a(callable);
    }

    public static <T> h<T> callInBackground(Callable<T> callable) {
        return h.a(callable);
    }

    /**
     * The task's result, or null when it failed or was cancelled; a failure is logged.
     */
    public static <T> T getResult(h<T> task) {
        if (task.task.isFaulted()) {
            timber.log.Timber.e(task.task.getError());
            return null;
        }
        if (task.task.isCancelled()) {
            return null;
        }
        return task.task.getResult();
    }
}
