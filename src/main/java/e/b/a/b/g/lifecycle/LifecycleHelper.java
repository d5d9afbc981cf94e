/*
 * Static support for LifecycleListener: registerObserver attaches a listener to a host's
 * lifecycle, and each per-event method is the target of the matching default callback. All
 * per-event bodies are empty, so the default callbacks have no effect.
 */
package e.b.a.b.g.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;

public final class LifecycleHelper {

    public static void registerObserver(LifecycleListener listener, ActivityProvider activityProvider) {
        Lifecycle lifecycle = activityProvider.getLifecycle();
        // addObserver replays events up to the current state, so a listener added to a resumed
        // host receives ON_CREATE, ON_START and ON_RESUME at once.
        lifecycle.addObserver(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(LifecycleListener listener) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(LifecycleListener listener) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(LifecycleListener listener) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(LifecycleListener listener) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(LifecycleListener listener) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(LifecycleListener listener) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAnyEvent(LifecycleListener listener) {
    }
}
