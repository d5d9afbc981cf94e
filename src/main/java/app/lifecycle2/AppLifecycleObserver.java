package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import b.t.k_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Observer reacting to lifecycle events
 */
@Deprecated
public interface AppLifecycleObserver extends k_2 {
  /**
   * Implementations attach themselves to the given owner. Each callback below is tagged with the
   * event of the same name.
   */
  void addToOwner(LifecycleOwner provider);

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) void onCreate();

  @OnLifecycleEvent(Lifecycle.Event.ON_START) void onStart();

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) void onResume();

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) void onPause();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP) void onStop();

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) void onDestroy();

  @OnLifecycleEvent(Lifecycle.Event.ON_ANY) void onAny();
}
