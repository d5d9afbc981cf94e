/*
 * Launcher whose intent opens the system location-source settings screen; it adds no extras and is
 * shared through one static instance.
 */
package app.location.provider;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.intent4.IntentLauncherBase;

public class LocationSettingsIntent extends IntentLauncherBase {
  public static final LocationSettingsIntent INSTANCE = new LocationSettingsIntent();

  @Override public Intent createIntent(Context context) {
    return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
  }
}
