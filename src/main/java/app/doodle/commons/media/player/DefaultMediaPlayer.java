package app.doodle.commons.media.player;

import b.t.h_2;
import b.t.l_2;
import b.t.t;

import app.lifecycle2.LifecycleBindings;
import app.lifecycle2.AppLifecycleObserver;

import l.a.a_2;

/**
 * Lifecycle observer where only onStop has its own body, a log line. Every other callback passes
 * this instance to LifecycleBindings.
 */
public class DefaultMediaPlayer implements AppLifecycleObserver {

    @Override
    public void onStop() {
        // This callback is not forwarded to LifecycleBindings. Stopping only writes this message.
        a_2.d.g("Media player is released!", new Object[0]);
    }

    // The remaining callbacks forward to the observer's shared default handlers.
    @Override
    public void addToOwner(l_2 _owner) {
        LifecycleBindings.bindObserver(this, _owner);
    }

    @t(h_2.a_2.ON_ANY)
    @Override
    public void onAny() {
        LifecycleBindings.onAny(this);
    }

    @t(h_2.a_2.ON_CREATE)
    @Override
    public void onCreate() {
        LifecycleBindings.onCreate(this);
    }

    @t(h_2.a_2.ON_DESTROY)
    @Override
    public void onDestroy() {
        LifecycleBindings.onDestroy(this);
    }

    @t(h_2.a_2.ON_PAUSE)
    @Override
    public void onPause() {
        LifecycleBindings.onPause(this);
    }

    @t(h_2.a_2.ON_RESUME)
    @Override
    public void onResume() {
        LifecycleBindings.onResume(this);
    }

    @t(h_2.a_2.ON_START)
    @Override
    public void onStart() {
        LifecycleBindings.onStart(this);
    }
}
