package app.doodle.commons.data.media;

import b.t.h_2;
import b.t.l_2;
import b.t.t;

import app.lifecycle2.AppLifecycleObserver;
import app.lifecycle2.LifecycleBindings;

/**
 * Every lifecycle callback delegates to LifecycleBindings with this instance. Each annotation
 * names the event that method handles.
 */
public class MediaStoreDao implements AppLifecycleObserver {

    @Override
    public void addToOwner(l_2 lifecycleOwner) {
        // Registration with the owner also goes through LifecycleBindings, so callbacks are bound
        // through one place.
        LifecycleBindings.bindObserver(this, lifecycleOwner);
    }

    @Override
    @t(h_2.a_2.ON_ANY)
    public void onAny() {
        LifecycleBindings.onAny(this);
    }

    @Override
    @t(h_2.a_2.ON_CREATE)
    public void onCreate() {
        LifecycleBindings.onCreate(this);
    }

    @Override
    @t(h_2.a_2.ON_DESTROY)
    public void onDestroy() {
        LifecycleBindings.onDestroy(this);
    }

    @Override
    @t(h_2.a_2.ON_PAUSE)
    public void onPause() {
        LifecycleBindings.onPause(this);
    }

    @Override
    @t(h_2.a_2.ON_RESUME)
    public void onResume() {
        LifecycleBindings.onResume(this);
    }

    @Override
    @t(h_2.a_2.ON_START)
    public void onStart() {
        LifecycleBindings.onStart(this);
    }

    @Override
    @t(h_2.a_2.ON_STOP)
    public void onStop() {
        LifecycleBindings.onStop(this);
    }
}
