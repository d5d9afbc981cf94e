/*
 * Hooks this class into the AppLifecycleObserver callbacks. On stop it only writes an info log
 * saying the media player is released. Owner binding and every other callback hand this object to
 * the matching static method on LifecycleBindings.
 */
package app.doodle.commons.media.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle2.LifecycleBindings;
import app.lifecycle2.AppLifecycleObserver;

import timber.log.Timber;

public class DefaultMediaPlayer implements AppLifecycleObserver {

    /**
     * Unlike the other callbacks, onStop does not reach LifecycleBindings; its only effect is this
     * log line. The log passes an empty argument array because the message has no format
     * placeholders.
     */
    @Override
    public void onStop() {
        Timber.i("Media player is released!", new Object[0]);
    }

    // The remaining callbacks forward to the observer's shared default handlers.
    @Override
    public void addToOwner(LifecycleOwner _owner) {
        LifecycleBindings.bindObserver(this, _owner);
    }

    /**
     * androidx dispatches ON_ANY methods for every lifecycle event, so LifecycleBindings.onAny
     * runs alongside each specific handler below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    public void onAny() {
        LifecycleBindings.onAny(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    public void onCreate() {
        LifecycleBindings.onCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        LifecycleBindings.onDestroy(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        LifecycleBindings.onPause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        LifecycleBindings.onResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
        LifecycleBindings.onStart(this);
    }
}
