/*
 * Connects to an already saved network by SSID. It turns Wi-Fi on if needed, finds the first
 * configured network whose SSID matches the spec ignoring case, and re-adds that configuration. It
 * then looks the configured list up again by that configuration's SSID and hands the first match
 * to ConnectConsumer. If the first lookup finds no match, NotFoundException is thrown; if the
 * second finds none, nothing happens.
 */
package app.wifi;

import android.annotation.TargetApi;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.Optional;

@TargetApi(28)
public class WifiConnector implements Connector {

    public final WifiManager wifiManager;

    public WifiConnector(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public void connect(NetworkSpec spec) {
        // Wi-Fi has to be on before the saved network can be looked up.
        if (!this.wifiManager.isWifiEnabled()) {
            this.wifiManager.setWifiEnabled(true);
        }
        WifiConfiguration networkConfig = findConfiguration(spec).orElseThrow(new NotFoundSupplier(spec));
        this.wifiManager.addNetwork(networkConfig);
        enableNetwork(networkConfig.SSID);
    }

    public final Optional<WifiConfiguration> findConfiguration(NetworkSpec spec) {
        return this.wifiManager.getConfiguredNetworks().stream()
                .filter(new SpecSsidPredicate(spec))
                .findFirst();
    }

    public final void enableNetwork(String ssid) {
        this.wifiManager.getConfiguredNetworks().stream()
                .filter(new SsidMatcher(ssid))
                .findFirst()
                .ifPresent(new ConnectConsumer(this));
    }
}
