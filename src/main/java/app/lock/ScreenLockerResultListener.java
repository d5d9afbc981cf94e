package app.lock;

import ab.barcodereader.security.KeyguardManagerScreenLocker;

import android.app.Activity;

import b.a.e.a;
import b.a.e.b;

import java.util.Optional;

public final class ScreenLockerResultListener implements b {

  public final KeyguardManagerScreenLocker screenLocker;

  public ScreenLockerResultListener(KeyguardManagerScreenLocker screenLocker) {
    this.screenLocker = screenLocker;
  }

  @Override
  public void a(Object result) {
    a screenLockActivityResult = (a) result;
    l.a.a.d.a("screen locker result=%s", screenLockActivityResult);
    // Only RESULT_OK stores true. Any other code, including cancel, stores false.
    screenLocker.launchPending.set(screenLockActivityResult.k == Activity.RESULT_OK);

    // The flag is set first so the listener sees the new value. With no lockCallback, the flag is
    // only stored.
    Optional.ofNullable(screenLocker.lockCallback)
        .ifPresent(new LockStateConsumer(screenLocker));
  }
}
