package kit.support.android.core.event;

import app.callback.EventCallback;

import b.t.s;

/**
 * Hands every result an EventHandler publishes to the view's callback.
 */
public final class ResultEventObserver implements s<Object> {
    public final EventCallback callback;

    public ResultEventObserver(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Object result) {
        callback.onEvent(result);
    }
}
