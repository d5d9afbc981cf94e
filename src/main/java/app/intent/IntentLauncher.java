package app.intent;

import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Subclasses only build the intent; launching and error handling live here.
 */
public abstract class IntentLauncher implements IntentRequest {

  static {
    new Intent();
  }

  public void launch(b.q.b.l_2 fragment) {
    // Any failure is logged and swallowed, including having no activity to handle the intent.
    try {
      fragment.S0(createIntent());
    } catch (ActivityNotFoundException e) {
      l.a.a.d.c(e);
    } catch (Throwable e) {
      l.a.a.d.c(e);
    }
  }

  public abstract Intent createIntent();
}
