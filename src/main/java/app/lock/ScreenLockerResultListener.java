/*
 * Handles the result of the screen lock activity. It stores whether the user passed the lock and
 * then notifies the locker's callback, if one is set.
 */
package app.lock;

import ab.barcodereader.security.KeyguardManagerScreenLocker;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Optional;

import timber.log.Timber;

public final class ScreenLockerResultListener implements ActivityResultCallback {

  public final KeyguardManagerScreenLocker screenLocker;

  public ScreenLockerResultListener(KeyguardManagerScreenLocker screenLocker) {
    this.screenLocker = screenLocker;
  }

  @Override
  public void onActivityResult(Object result) {
    ActivityResult screenLockActivityResult = (ActivityResult) result;
    Timber.d("screen locker result=%s", screenLockActivityResult);
    // Only RESULT_OK counts as accepted; a cancel or any other code stores false. The value is
    // stored before the callback below reads it, so the listener sees this result.
    screenLocker.launchPending.set(screenLockActivityResult.getResultCode() == Activity.RESULT_OK);

    // When m_lockCallback is null, nothing is notified.
    Optional.ofNullable(screenLocker.m_lockCallback)
        .ifPresent(new LockStateConsumer(screenLocker));
  }
}
