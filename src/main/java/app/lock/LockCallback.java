package app.lock;

import e.b.a.b.g.activity.ActivityProvider;

/** Communication interface between the owner of the lock screen and the UI. */
public interface LockCallback {

  /** Register a lock result listener. */
  void addListener(LockResultListener listener);

  /** Register a lock result listener and show the screen lock each time the host resumes. */
  void addResumeListener(LockResultListener listener);

  /**
   * @return true if locking mechanism requires lock to be shown
   */
  boolean isLockRequired();

  /** Show the screen lock */
  void requestScreenLock(ActivityProvider activityCallback, LockResult lockResult);

  /** Value passed when requesting the screen lock. */
  class LockResult {
    /**
     * Shared value for requests with no target.
     */
    public static final LockResult EMPTY_RESULT = new LockResult("", "");

    /**
     * Neither argument is kept, so every LockResult carries no data.
     */
    public LockResult(String packageName, String clazz) {
    }
  }

  /** Listener for the lock screen result. */
  interface LockResultListener {
    /**
     * Receives true only when the lock screen returned RESULT_OK, as relayed by LockStateConsumer.
     */
    void onResult(boolean accepted);
  }
}
