/*
 * Logs a Timber warning when no activity can handle an intent.
 */
package app.intent4;

import timber.log.Timber;

public final class IntentFallbacks {

  public static void reportNoActivity(Fallback fallback) {
    Timber.w("No activity found to handle intent!", new Object[0]);
  }

}
