/*
 * Lifecycle observer with no behavior of its own: addToOwner registers it with a LifecycleOwner
 * through LifecycleBindings.bindObserver, and each callback passes itself to the matching
 * LifecycleBindings method. The @OnLifecycleEvent annotations are what route an owner's events to
 * these methods, so removing one stops that event from reaching LifecycleBindings.
 */
package app.doodle.commons.data.media;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle2.AppLifecycleObserver;
import app.lifecycle2.LifecycleBindings;

public class MediaStoreDao implements AppLifecycleObserver {

    @Override
    public void addToOwner(LifecycleOwner lifecycleOwner) {
        LifecycleBindings.bindObserver(this, lifecycleOwner);
    }

    /**
     * ON_ANY matches every event, so onAny also runs for each transition that has its own
     * callback.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny() {
        LifecycleBindings.onAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleBindings.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleBindings.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleBindings.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleBindings.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleBindings.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleBindings.onStop(this);
    }
}
