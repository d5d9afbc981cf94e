package kit.support.android.core.concurrent.future.chain;

/**
 * Task continuation that hands the finished task on to a handler and returns what it returns.
 */
public final class CallbackAdapter<T, R> implements d.d_2<T, R> {
    public final d.d_2<T, R> handler;

    public CallbackAdapter(d.d_2<T, R> handler) {
        this.handler = handler;
    }

    @Override
    public R a(d.f_2<T> task) throws Exception {
        return handler.a(task);
    }
}
