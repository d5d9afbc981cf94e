package app.intent4;

public final class IntentFallbacks {

  /**
   * Only logs a warning; nothing is shown to the user.
   */
  public static void reportNoActivity(Fallback fallback) {
    l.a.a_2.d.l("No activity found to handle intent!", new Object[0]);
  }

}
