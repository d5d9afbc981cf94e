/*
 * Every method ignores its arguments, and isLockRequired returns false. Listeners registered here
 * are never called by this class.
 */
package app.lock;

import e.b.a.b.g.activity.ActivityProvider;

/** No-op implementation of the {@link LockCallback}. */
public class NoOpLockCallback implements LockCallback {

  @Override
  public void addListener(LockResultListener listener) {
  }

  @Override
  public void addResumeListener(LockResultListener listener) {
  }

  @Override
  public boolean isLockRequired() {
    return false;
  }

  @Override
  public void requestScreenLock(ActivityProvider activityCallback, LockResult lockResult) {
  }
}
