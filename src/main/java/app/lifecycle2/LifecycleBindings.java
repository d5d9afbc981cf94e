package app.lifecycle2;

import b.t.h_2;
import b.t.l_2;
import b.t.t;

/**
 * Static bodies for {@link AppLifecycleObserver}; the lifecycle callbacks do nothing.
 */
public final class LifecycleBindings {

  /**
   * Registers the observer with the lifecycle returned by the owner.
   */
  public static void bindObserver(AppLifecycleObserver observer, l_2 lifecycleOwner) {
    h_2 lifecycle = lifecycleOwner.b();
    lifecycle.a(observer);
  }

  /**
   * These bodies are empty, so an event routed here has no effect.
   */
  @t(h_2.a_2.ON_CREATE) public static void onCreate(AppLifecycleObserver observer) {
  }

  @t(h_2.a_2.ON_START) public static void onStart(AppLifecycleObserver observer) {
  }

  @t(h_2.a_2.ON_RESUME) public static void onResume(AppLifecycleObserver observer) {
  }

  @t(h_2.a_2.ON_PAUSE) public static void onPause(AppLifecycleObserver observer) {
  }

  @t(h_2.a_2.ON_STOP) public static void onStop(AppLifecycleObserver observer) {
  }

  @t(h_2.a_2.ON_DESTROY) public static void onDestroy(AppLifecycleObserver observer) {
  }

  @t(h_2.a_2.ON_ANY) public static void onAny(AppLifecycleObserver observer) {
  }
}
