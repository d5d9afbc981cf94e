package app.doodle.commons.domain.media.scanner;

import b.t.h_2;
import b.t.l_2;
import b.t.t;

import app.lifecycle2.AppLifecycleObserver;
import app.lifecycle2.LifecycleBindings;

/**
 * Create, resume, pause, destroy and any events are annotated and delegated to LifecycleBindings.
 * Start and stop carry no event annotation here.
 */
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
    public void addToOwner(l_2 lifecycleOwner) {
        // Registration goes through LifecycleBindings, as in the other observers.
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

}
