/*
 * Starts location updates from a named provider on a new background handler thread and returns a
 * wrapper that forwards to the caller's listener and stops after the first fix. The caller can
 * also call remove on the returned wrapper to unregister it early and end the thread.
 */
package app.location.update;

import android.annotation.SuppressLint;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.HandlerThread;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@SuppressLint("MissingPermission")
public class LocationRequester {

  public final LocationManager locationManager;

  public LocationRequester(final LocationManager locationManager) {

    this.locationManager = locationManager;
  }

  public SingleUpdateListener requestUpdates(final String provider, final LocationListener listener) {

    Timber.i("Requesting location updates", new Object[0]);
    final HandlerThread handlerThread = new HandlerThread("GetCurrentLocationThread");
    handlerThread.start();
    // Minimum interval 1000 ms and minimum distance 1 metre; the wrapper stops after the first
    // fix, and its remove also quits the thread.
    final SingleUpdateListener single = new SingleUpdateListener(this, listener, handlerThread);
    // Callbacks are delivered on the new thread's looper, not on the caller's thread.
    locationManager.requestLocationUpdates(provider, TimeUnit.SECONDS.toMillis(1),
            1, single, handlerThread.getLooper());
    return single;
  }

}
