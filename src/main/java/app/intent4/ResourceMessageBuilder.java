/*
 * Builds a toast fallback from string resource ids: each id is read with context.getString, the
 * strings are joined with single spaces and wrapped as plain text, and ToastFallback shows that
 * text when no activity is found.
 */
package app.intent4;

import android.content.Context;

import app.doodle.commons.toast.ToastHost;
import app.ui.bind.PlainText;
import app.ui.bind.TextSpec;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

import java.util.Arrays;

public class ResourceMessageBuilder {

  public final Context context;
  public final ToastHost toastHost;

  public ResourceMessageBuilder(Context context, ToastHost toastHost) {
    this.context = context;
    this.toastHost = toastHost;
  }

  public Fallback buildMessage(Integer... resources) {
    // For two ids whose strings are "GPS" and "off" the text is "GPS off"; with no ids it is
    // empty.
    String joinedText = Joiner.on(' ').join(FluentIterable.from(Arrays.asList(resources)).transform(context::getString));
    TextSpec formatter = new PlainText(joinedText);
    return new ToastFallback(context, toastHost, formatter);
  }
}
