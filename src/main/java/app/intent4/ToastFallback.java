/*
 * When no activity handles an intent, this fallback resolves its TextSpec against the stored
 * context and shows the result as a long toast.
 */
package app.intent4;

import android.content.Context;
import android.widget.Toast;

import app.doodle.commons.toast.ToastHost;
import app.ui.bind.TextSpec;

/**
 * Shows toast for intent-fallback
 */
public class ToastFallback implements Fallback {

  public final Context context;
  public final ToastHost toastHost;
  public final TextSpec formatter;

  public ToastFallback(Context context, ToastHost toastHost,
      TextSpec formatter) {
    this.context = context;
    this.toastHost = toastHost;
    this.formatter = formatter;
  }

  @Override public void onNoActivity() {
    String text = formatter.resolveText(context);
    // The toast uses the host's context, which may differ from the context used to resolve the
    // text.
    Toast.makeText(toastHost.context, text, Toast.LENGTH_LONG).show();
  }
}
