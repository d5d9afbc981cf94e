/*
 * Maps a LocationManager provider name to a ProviderInfo carrying its label and the launcher for
 * the screen that controls it. GPS opens location settings and network opens wireless settings.
 * Any other name is logged as an error and still returns an info holding only the name, with label
 * 0 and a null launcher.
 */
package app.location.provider;

import android.location.LocationManager;

import ab.barcodereader.R;

import app.settings.wireless.WirelessSettingsAction;

import com.google.common.base.Function;

import timber.log.Timber;

public final class ProviderMapper implements Function<String, ProviderInfo> {
  public static final ProviderMapper INSTANCE = new ProviderMapper();

  @Override public ProviderInfo apply(String providerName) {
    ProviderInfo info = new ProviderInfo();
    info.name = providerName;
    // A switch on a null String throws NullPointerException.
    switch (providerName) {
      case LocationManager.GPS_PROVIDER:
        info.labelResId = R.string.gps;
        info.settingsIntent = LocationSettingsIntent.INSTANCE;
        break;
      case LocationManager.NETWORK_PROVIDER:
        info.labelResId = R.string.internet;
        info.settingsIntent = WirelessSettingsAction.INSTANCE;
        break;
      default:
        Timber.e("Unsupported provider=%s", new Object[] {providerName});
    }
    return info;
  }
}
