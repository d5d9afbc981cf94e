package app.intent4;

import android.content.Context;

import app.helper.ToastHost;
import app.ui.bind.PlainText;
import app.ui.bind.TextSpec;

import e.g.b.a.c_2;

import java.util.Arrays;

public class ResourceMessageBuilder {

  public final Context context;
  public final ToastHost toastHost;

  public ResourceMessageBuilder(Context context, ToastHost toastHost) {
    this.context = context;
    this.toastHost = toastHost;
  }

  /**
   * Each id is passed to context.getString. The resulting text is shown as a toast by the returned
   * fallback.
   */
  public Fallback buildMessage(Integer... resources) {
    String joinedText = c_2.c(' ').b(e.g.b.b.g_2.e(Arrays.asList(resources)).n(context::getString));
    TextSpec formatter = new PlainText(joinedText);
    return new ToastFallback(context, toastHost, formatter);
  }
}
