/*
 * Matches a WifiConfiguration whose SSID equals a fixed string ignoring case; unlike
 * SpecSsidPredicate, it holds the string rather than a spec.
 */
package app.wifi;

import android.net.wifi.WifiConfiguration;

import java.util.function.Predicate;

public final class SsidMatcher implements Predicate {

    public final String ssid;

    public SsidMatcher(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public final boolean test(Object obj) {
        String str = this.ssid;
        String ssid = ((WifiConfiguration) obj).SSID;
        return ssid.equalsIgnoreCase(str);
    }
}
