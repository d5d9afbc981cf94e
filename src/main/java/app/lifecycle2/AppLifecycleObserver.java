/*
 * Deprecated observer interface whose default methods carry @OnLifecycleEvent, so an implementer
 * registered through addToOwner receives the owner's lifecycle events. Each default forwards to
 * the matching static method in LifecycleBindings with itself as the argument, and implementers
 * override only the events they care about.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Observer reacting to lifecycle events
 */
@Deprecated
public interface AppLifecycleObserver extends LifecycleObserver {
  /**
   * Registration is what makes the annotated methods start receiving events.
   */
  default void addToOwner(LifecycleOwner provider) { LifecycleBindings.bindObserver(this, provider); }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) default void onCreate() { LifecycleBindings.onCreate(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_START) default void onStart() { LifecycleBindings.onStart(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) default void onResume() { LifecycleBindings.onResume(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) default void onPause() { LifecycleBindings.onPause(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP) default void onStop() { LifecycleBindings.onStop(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) default void onDestroy() { LifecycleBindings.onDestroy(this); }

  /**
   * ON_ANY matches every event, so this runs alongside each specific callback.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY) default void onAny() { LifecycleBindings.onAny(this); }
}
