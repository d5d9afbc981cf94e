package app.doodle.commons.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle2.AppLifecycleObserver;
import app.lifecycle2.LifecycleBindings;

import timber.log.Timber;

/**
 * Abstract observer base in which only onAny is annotated and forwarded to LifecycleBindings. The
 * specific callbacks have no annotation here and only write a verbose Timber line, so subclasses
 * override them to react to individual events. addToOwner registers the observer through
 * LifecycleBindings.bindObserver.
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
        // The owner argument is always logged as null, because the observer keeps no reference to
        // its owner.
        Timber.v("onCreate lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onDestroy() {
        Timber.v("onDestroy lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onPause() {
        Timber.v("onPause lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onResume() {
        Timber.v("onResume lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onStart() {
        Timber.v("onStart lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

    @Override
    public void onStop() {
        Timber.v("onStop lifecycleOwner=%s observer=%s", new Object[]{null, this});
    }

}
