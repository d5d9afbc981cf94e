package kit.support.android.core.event;

import app.callback.EventCallback;

import androidx.lifecycle.Observer;

/**
 * Hands every result an EventHandler publishes to the view's callback.
 */
public final class ResultEventObserver implements Observer<Object> {
    public final EventCallback callback;

    public ResultEventObserver(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object result) {
        callback.onEvent(result);
    }
}
