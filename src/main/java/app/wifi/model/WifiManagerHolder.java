/*
 * Wraps one Wi-Fi manager supplied through its generated constructor.
 */
package app.wifi.model;

import android.net.wifi.WifiManager;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class WifiManagerHolder {

  public final WifiManager manager;
}
