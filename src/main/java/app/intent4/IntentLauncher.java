package app.intent4;

import android.content.Context;
import android.content.Intent;

/**
 * Starts non-null intents from the held context in a new task.
 */
public class IntentLauncher {

  public final Context context;

  public IntentLauncher(Context context) {
    this.context = context;
  }

  public void startIntent(Intent intent) {
    // A null intent is skipped without notice. NEW_TASK lets a non-Activity context start it.
    if (intent != null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }
}
