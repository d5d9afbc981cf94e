/*
 * Holds a LocationRequester and nests a LocationListener that writes provider callbacks into a
 * LocationResult. The listener keeps the latest non-null fix. A provider's name is added to
 * disabledProviders when it is disabled and removed when it is enabled, so the latest event
 * decides its state.
 */
package app.location.provider;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.location.update.LocationRequester;

import lib.common.core.location.provider.LocationResult;

public class LocationUpdater {

  public final LocationRequester registry;

  public LocationUpdater(LocationRequester registry) {
    this.registry = registry;
  }

  /**
   * Writes provider events straight into the shared LocationResult. Enable and disable events keep
   * its disabledProviders set current.
   */
  public static class LocationUpdateListener implements LocationListener {

    public final LocationResult updater;

    public LocationUpdateListener(LocationResult updater) {
      this.updater = updater;
    }

    /**
     * A null location keeps the previous fix instead of clearing it.
     */
    @Override public void onLocationChanged(Location location) {
      if (location != null) {
        updater.location = location;
      }
    }

    @Override public void onProviderEnabled(String provider) {
      updater.disabledProviders.remove(provider);
    }

    @Override public void onProviderDisabled(String provider) {
      updater.disabledProviders.add(provider);
    }

    /**
     * Status changes are ignored; newer Android versions no longer call this deprecated callback.
     */
    @Override public void onStatusChanged(String provider, int status, Bundle extras) {

    }
  }
}
