/*
 * Wraps a location listener so every callback is logged and then forwarded, and ends the
 * subscription after the first location or a disabled provider. Removal unregisters from the
 * requester's location manager and quits the handler thread that the callbacks run on, so no
 * further updates arrive. Enabled-provider and status callbacks are forwarded without ending
 * anything.
 */
package app.location.update;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.HandlerThread;

import timber.log.Timber;

public class SingleUpdateListener implements LocationListener {

  public final LocationRequester locator;
  public final LocationListener delegate;
  public final HandlerThread thread;

  public SingleUpdateListener(final LocationRequester locator, final LocationListener delegate,
                              final HandlerThread thread) {

    this.locator = locator;
    this.delegate = delegate;
    this.thread = thread;
  }

  /**
   * Unregisters this listener and ends the thread its callbacks arrive on.
   */
  public void remove() {
    locator.locationManager.removeUpdates(this);
    // quitSafely lets messages that are already due run before the looper stops.
    thread.quitSafely();
  }

  @Override
  public void onLocationChanged(final Location location) {

    Timber.d("location changed to=%s", new Object[]{location});
    // Delegate runs first, so if it throws, remove is not reached here.
    delegate.onLocationChanged(location);
    remove();
  }

  @Override
  public void onProviderDisabled(final String provider) {

    Timber.w("onProviderDisabled provider=%s", new Object[]{provider});
    // The delegate is told first and removal follows, the same order as for a new location.
    delegate.onProviderDisabled(provider);
    remove();
  }

  @Override
  public void onProviderEnabled(final String provider) {

    Timber.i("onProviderEnabled provider=%s", new Object[]{provider});
    delegate.onProviderEnabled(provider);
  }

  @Override
  public void onStatusChanged(final String provider, final int status, final Bundle extras) {

    Timber.d("onStatusChanged provider=%s status=%d extras=%s", new Object[]{provider, status, extras});
    delegate.onStatusChanged(provider, status, extras);
  }
}
