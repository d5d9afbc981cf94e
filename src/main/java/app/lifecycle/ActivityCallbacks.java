/*
 * Static attach point for a listener and an activity, with an empty body.
 */
package app.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityCallbacks {

  public static void attach(final LifecycleListener listener,
                            final AppCompatActivity activity) {
  }
}
