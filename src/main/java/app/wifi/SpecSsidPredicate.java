/*
 * Matches a WifiConfiguration whose SSID equals the spec's SSID ignoring case, so Home and HOME
 * match. The spec's SSID is read on each test.
 */
package app.wifi;

import android.net.wifi.WifiConfiguration;

import java.util.function.Predicate;

public final class SpecSsidPredicate implements Predicate {

    public final NetworkSpec spec;

    public SpecSsidPredicate(NetworkSpec networkSpec) {
        this.spec = networkSpec;
    }

    @Override
    public final boolean test(Object obj) {
        NetworkSpec wifiSpec = this.spec;
        String ssid = ((WifiConfiguration) obj).SSID;
        return ssid.equalsIgnoreCase(wifiSpec.ssid);
    }
}
