/*
 * Offers a network to the system as a single Wi-Fi suggestion built from a NetworkSpec, instead of
 * joining it directly; the system decides when to connect.
 */
package app.wifi;

import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;

import java.util.Collections;

public class SuggestionConnector implements Connector {

    public final WifiManager wifiManager;

    public SuggestionConnector(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public void connect(NetworkSpec wifiSpec) {
        WifiManager wifiManager = this.wifiManager;
        WifiNetworkSuggestion.Builder wifi = new WifiNetworkSuggestion.Builder();
        wifi.setSsid(wifiSpec.ssid);
        // Only WPA networks get a passphrase; other security types are suggested without one.
        if (wifiSpec.security == NetworkSpec.Security.WPA) {
            wifi.setWpa2Passphrase(wifiSpec.password);
        }
        // Each call submits a one-element list holding only this suggestion.
        wifiManager.addNetworkSuggestions(Collections.singletonList(wifi.build()));
    }
}
