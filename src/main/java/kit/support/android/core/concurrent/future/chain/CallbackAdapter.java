package kit.support.android.core.concurrent.future.chain;

import bolts.Continuation;
import bolts.Task;

/**
 * Task continuation that hands the finished task on to a handler and returns what it returns.
 */
public final class CallbackAdapter<T, R> implements Continuation<T, R> {
    public final Continuation<T, R> handler;

    public CallbackAdapter(Continuation<T, R> handler) {
        this.handler = handler;
    }

    @Override
    public R then(Task<T> task) throws Exception {
        return handler.then(task);
    }
}
