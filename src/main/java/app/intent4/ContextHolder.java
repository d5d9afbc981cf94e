/*
 * Holds a context in a final field, plus a static counter shared by every instance.
 */
package app.intent4;

import android.content.Context;

public class ContextHolder {
  public final Context context;
  public static int counter;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
