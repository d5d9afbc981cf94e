/*
 * Converts a saved Wi-Fi configuration into an entry that carries its SSID and a numeric security
 * code derived from its key management flags and first WEP key.
 */
package app.wifi.model;

import android.net.wifi.WifiConfiguration;

import com.google.common.base.Function;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class WifiConfigToEntry implements Function<WifiConfiguration, WifiEntry> {

  public final WifiManagerHolder wifiManagerHolder;

  @Override
  public WifiEntry apply(final WifiConfiguration wifiConfig) {

    Objects.requireNonNull(wifiManagerHolder);
    final WifiEntry entry = new WifiEntry();
    // The SSID is copied as stored, so any surrounding quotes remain.
    entry.ssid = wifiConfig.SSID;
    // 2 for WPA key management, otherwise 3 when a WEP key is set, else 1
    entry.securityType = !wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
            && !wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)
            ? wifiConfig.wepKeys[0] != null ? 3 : 1 : 2;
    return entry;
  }
}
