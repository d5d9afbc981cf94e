/*
 * Base for intent launchers: subclasses supply the intent through createIntent and optional extras
 * through getExtras, and each start method hands dispatch a callback that knows how to start it,
 * whether from a context in a new task, from a fragment, or for a result. dispatch attaches the
 * extras, drops the intent when no activity resolves it, and then either launches it or calls the
 * fallback. The default fallback only logs, and callers may replace the public field.
 */
package app.intent4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import b.q.b.l_2;

import timber.log.Timber;

public abstract class IntentLauncherBase {

  public Fallback fallback = new Fallback() {
    @Override public void onNoActivity() {
      IntentFallbacks.reportNoActivity(this);
    }
  };

  public interface IntentCallback {
    void launch(Intent intent);
  }

  public IntentLauncherBase() {
  }

  /**
   * The default returns no intent, so dispatch goes straight to the fallback unless a subclass
   * overrides this.
   */
  public Intent createIntent(Context context) {
    return null;
  }

  public Bundle getExtras() {
    return null;
  }

  public void startActivity(Context context) {
    dispatch(context, new ContextIntentLauncher(context));
  }

  public void startFromFragment(l_2 fragment) {
    dispatch(fragment.D0(), new IntentCallback() {
      @Override public void launch(Intent intent) {
        fragment.S0(intent);
      }
    });
  }

  public void startForResult(l_2 fragment, int requestCode) {
    dispatch(fragment.D0(), new FragmentIntentLauncher(fragment, requestCode));
  }

  public void showDialog(DialogFragment fragment, FragmentManager fragmentManager, String tag) {
    fragment.setArguments(getExtras());
    try {
      // show can throw IllegalStateException; it is logged and the dialog simply does not appear.
      fragment.show(fragmentManager, tag);
    } catch (IllegalStateException e) {
      Timber.e(e);
    }
  }

  public void dispatch(Context context, IntentCallback callback) {
    Intent intent = createIntent(context);
    if (intent != null) {
      Bundle extras = getExtras();
      if (extras != null) {
        intent.putExtras(extras);
      }
    }
    // A null resolve result means no installed activity matches, and it is treated like a null
    // intent, so both cases reach the fallback instead of startActivity throwing
    // ActivityNotFoundException.
    if (intent != null && intent.resolveActivity(context.getPackageManager()) == null) {
      intent = null;
    }
    if (intent != null) {
      callback.launch(intent);
    } else {
      fallback.onNoActivity();
    }
  }
}
