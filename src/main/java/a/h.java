package a;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import bolts.Task;

/**
 * The obfuscated name that the legacy build gave bolts.Task: wraps a bolts Task. {@code a(callable)}
 * is callInBackground, {@code a(callable, executor)} call, {@code a(continuation)} and
 * {@code a(continuation, executor)} continueWith; {@code b} is the UI thread executor.
 */
public final class h<T> {

    public static final Executor b = Task.UI_THREAD_EXECUTOR;

    public final Task<T> task;

    public h(Task<T> task) {
        this.task = task;
    }

    public static <T> h<T> a(Callable<T> callable) {
        return new h<>(Task.callInBackground(callable));
    }

    public static <T> h<T> a(Callable<T> callable, Executor executor) {
        return new h<>(Task.call(callable, executor));
    }

    public <R> h<R> a(f_2<T, R> continuation) {
        return new h<>(task.continueWith(t -> continuation.a(new h<>(t))));
    }

    public <R> h<R> a(f_2<T, R> continuation, Executor executor) {
        return new h<>(task.continueWith(t -> continuation.a(new h<>(t)), executor));
    }
}
