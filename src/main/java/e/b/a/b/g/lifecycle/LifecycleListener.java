/*
 * Lifecycle observer whose annotated default callbacks forward each event to the matching static
 * LifecycleHelper method, and whose register method attaches it to a host. Sub-interfaces
 * redeclare these callbacks abstract to force their own handling.
 */
package e.b.a.b.g.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.activity.ActivityProvider;

public interface LifecycleListener extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        LifecycleHelper.onCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        LifecycleHelper.onStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        LifecycleHelper.onResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        LifecycleHelper.onPause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        LifecycleHelper.onStop(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        LifecycleHelper.onDestroy(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
        LifecycleHelper.onAnyEvent(this);
    }

    /**
     * Uses whatever lifecycle the provider reports: the fragment's for FragmentActivityProvider
     * and the process's for NullActivityProvider.
     */
    default void register(ActivityProvider activityProvider) {
        LifecycleHelper.registerObserver(this, activityProvider);
    }
}
