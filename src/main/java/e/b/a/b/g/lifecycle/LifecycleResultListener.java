/*
 * Lifecycle listener that is also a Sink, taking values through add. Six lifecycle callbacks are
 * redeclared abstract for implementers; onDestroy is not, so it keeps the default that forwards to
 * the empty LifecycleHelper.onDestroy.
 */
package e.b.a.b.g.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.sink.Sink;

public interface LifecycleResultListener<O> extends LifecycleListener, Sink<O> {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    void add(O data);
}
