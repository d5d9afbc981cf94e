/*
 * Lifecycle observer that addToOwner registers with an owner through
 * LifecycleBindings.bindObserver. Its create, resume, pause, destroy and any-event callbacks
 * forward to LifecycleBindings. onStart and onStop carry no @OnLifecycleEvent annotation, so the
 * annotations never route an owner's start or stop events to them.
 */
package app.doodle.commons.domain.media.scanner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle2.AppLifecycleObserver;
import app.lifecycle2.LifecycleBindings;

public class MediaScannerService implements AppLifecycleObserver {

    @Override
    public void onStart() {
        throw null;
    }

    @Override
    public void onStop() {
        throw null;
    }

    @Override
    public void addToOwner(LifecycleOwner lifecycleOwner) {
        LifecycleBindings.bindObserver(this, lifecycleOwner);
    }

    /**
     * ON_ANY matches every event, so this runs alongside each specific callback.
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

}
