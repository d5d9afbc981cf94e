/*
 * Reports the screen locker's current launchPending value to a lock result listener.
 * ScreenLockerResultListener uses it after storing an activity result.
 */
package app.lock;

import ab.barcodereader.security.KeyguardManagerScreenLocker;

import java.util.function.Consumer;

public final class LockStateConsumer implements Consumer<LockCallback.LockResultListener> {

  public final KeyguardManagerScreenLocker screenLocker;

  public LockStateConsumer(KeyguardManagerScreenLocker screenLocker) {
    this.screenLocker = screenLocker;
  }

  @Override
  public void accept(LockCallback.LockResultListener listener) {
    listener.onResult(screenLocker.launchPending.get());
  }
}
