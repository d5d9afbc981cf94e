package app.intent4;

/**
 * Fallback for not started intent
 */
public interface Fallback {
  /**
   * Called when no intent was created or none resolves to an activity.
   */
  void onNoActivity();
}
