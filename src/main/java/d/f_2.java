package d;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import bolts.CancellationToken;
import bolts.Task;

/**
 * The obfuscated name of bolts.Task: wraps a bolts Task and offers its members under their
 * obfuscated names ({@code b} callInBackground, {@code c} continueWith, {@code e} getResult,
 * {@code d} getError; the executors {@code a} background, {@code b} immediate and {@code c} UI
 * thread, in bolts' order).
 */
public final class f_2<T> {

    public static final Executor a = Task.BACKGROUND_EXECUTOR;

    public static final Executor b = Runnable::run;

    public static final Executor c = Task.UI_THREAD_EXECUTOR;

    public final Task<T> task;

    public f_2(Task<T> task) {
        this.task = task;
    }

    public static <T> f_2<T> b(Callable<T> callable) {
        return new f_2<>(Task.callInBackground(callable));
    }

    public static <T> f_2<T> a(Callable<T> callable, Executor executor, CancellationToken token) {
        return new f_2<>(Task.call(callable, executor, token));
    }

    public <R> f_2<R> c(d_2<T, R> continuation, Executor executor, CancellationToken token) {
        return new f_2<>(task.continueWith(t -> continuation.a(new f_2<>(t)), executor, token));
    }

    public T e() {
        return task.getResult();
    }

    public Exception d() {
        return task.getError();
    }

    public boolean isCompleted() {
        return task.isCompleted();
    }
}
