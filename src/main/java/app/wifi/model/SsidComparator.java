/*
 * Orders Wi-Fi entries by network name, ignoring letter case; a null name throws.
 */
package app.wifi.model;

import java.util.Comparator;

public final class SsidComparator implements Comparator<WifiEntry> {

  public static final SsidComparator INSTANCE = new SsidComparator();

  @Override
  public int compare(final WifiEntry entry1, final WifiEntry entry2) {

    return entry1.ssid.compareToIgnoreCase(entry2.ssid);
  }
}
