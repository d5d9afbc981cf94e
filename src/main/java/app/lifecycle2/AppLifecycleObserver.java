package app.lifecycle2;

import b.t.h_2;
import b.t.k_2;
import b.t.l_2;
import b.t.t;

/**
 * Observer reacting to lifecycle events
 */
@Deprecated
public interface AppLifecycleObserver extends k_2 {
  /**
   * Implementations attach themselves to the given owner. Each callback below is tagged with the
   * event of the same name.
   */
  void addToOwner(l_2 provider);

  @t(h_2.a_2.ON_CREATE) void onCreate();

  @t(h_2.a_2.ON_START) void onStart();

  @t(h_2.a_2.ON_RESUME) void onResume();

  @t(h_2.a_2.ON_PAUSE) void onPause();

  @t(h_2.a_2.ON_STOP) void onStop();

  @t(h_2.a_2.ON_DESTROY) void onDestroy();

  @t(h_2.a_2.ON_ANY) void onAny();
}
