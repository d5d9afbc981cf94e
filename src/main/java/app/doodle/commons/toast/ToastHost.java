package app.doodle.commons.toast;

import android.content.Context;

/**
 * Holds the context that toasts are shown on.
 */
public class ToastHost {

  public final Context context;

  public ToastHost(Context context) {
    this.context = context;
  }
}
