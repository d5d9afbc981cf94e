/*
 * Holds the bodies that AppLifecycleObserver's default methods call, so the interface itself
 * carries no logic. bindObserver attaches an observer to an owner's Lifecycle. From then on, the
 * owner's events reach the observer's annotated default methods, which forward here.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Static bodies for {@link AppLifecycleObserver}; the lifecycle callbacks do nothing.
 */
public final class LifecycleBindings {

  /**
   * LifecycleRegistry ignores an observer that is already added, and it brings a new one up to the
   * owner's current state, so callbacks such as onCreate can run during this call.
   */
  public static void bindObserver(AppLifecycleObserver observer, LifecycleOwner lifecycleOwner) {
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    lifecycle.addObserver(observer);
  }

  /**
   * These static methods run because the interface defaults call them, not because this class is
   * added as an observer.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) public static void onCreate(AppLifecycleObserver observer) {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START) public static void onStart(AppLifecycleObserver observer) {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) public static void onResume(AppLifecycleObserver observer) {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) public static void onPause(AppLifecycleObserver observer) {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP) public static void onStop(AppLifecycleObserver observer) {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) public static void onDestroy(AppLifecycleObserver observer) {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_ANY) public static void onAny(AppLifecycleObserver observer) {
  }
}
