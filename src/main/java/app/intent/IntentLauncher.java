/*
 * Base class for intent launchers. launch builds the intent through the subclass's createIntent
 * and hands it to the fragment. Any exception is logged, so launch never throws.
 */
package app.intent;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import timber.log.Timber;

public abstract class IntentLauncher implements IntentRequest {

  static {
    new Intent();
  }

  public void launch(b.q.b.l_2 fragment) {
    try {
      fragment.S0(createIntent());
    } catch (ActivityNotFoundException e) {
      Timber.e(e);
    } catch (Throwable e) {
      Timber.e(e);
    }
  }

  public abstract Intent createIntent();
}
