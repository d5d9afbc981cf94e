/*
 * Simple record of a network name and a numeric security code.
 */
package app.wifi.model;

public class WifiEntry {

  public static final int SECURITY_OPEN = 0;
  public String ssid;
  public int securityType;
}
