package app.doodle.commons.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle2.AppLifecycleObserver;
import app.lifecycle2.LifecycleBindings;

import l.a.a_2;

/**
 * Base observer that registers itself and handles only the ON_ANY event through LifecycleBindings.
 * The other callbacks carry no annotation here, only log, and exist for subclasses to override.
 */
public abstract class SimpleLifecycleObserver implements AppLifecycleObserver {

    @Override
    public void addToOwner(LifecycleOwner lifecycleOwner) {
        LifecycleBindings.bindObserver(this, lifecycleOwner);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny() {
        LifecycleBindings.onAny(this);
    }

    @Override
    public void onCreate() {
        // The owner argument is always passed as null, so only the observer identifies which
        // instance logged.
        a_2.d.k("onCreate lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onDestroy() {
        a_2.d.k("onDestroy lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onPause() {
        a_2.d.k("onPause lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onResume() {
        a_2.d.k("onResume lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onStart() {
        a_2.d.k("onStart lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onStop() {
        a_2.d.k("onStop lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

}
