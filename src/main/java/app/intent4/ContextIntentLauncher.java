package app.intent4;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the intent from the given context in a new task
 */
public final class ContextIntentLauncher implements IntentLauncherBase.IntentCallback {

  public final Context context;

  public ContextIntentLauncher(Context context) {
    this.context = context;
  }

  @Override public void launch(Intent intent) {
    // NEW_TASK lets startActivity work when the context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
