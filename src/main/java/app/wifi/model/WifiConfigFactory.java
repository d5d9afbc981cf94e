/*
 * Creates a Wi-Fi configuration whose SSID is the given name wrapped in double quotes, so net
 * becomes "net".
 */
package app.wifi.model;

import android.net.wifi.WifiConfiguration;

public class WifiConfigFactory {

  public final WifiConfiguration createConfiguration(final String ssid) {

    final WifiConfiguration configuration = new WifiConfiguration();
    configuration.SSID = '\"' + ssid + '\"';
    return configuration;
  }
}
