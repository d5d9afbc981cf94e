/*
 * Switches the device to a given saved network. It drops the current connection, then enables the
 * target network's id with attemptConnect set, which disables the other configured networks.
 * Finally it calls reconnect.
 */
package app.wifi;

import android.net.wifi.WifiConfiguration;

import java.util.function.Consumer;

public final class ConnectConsumer implements Consumer {

    public final WifiConnector connector;

    public ConnectConsumer(WifiConnector wifiConnector) {
        this.connector = wifiConnector;
    }

    @Override
    public final void accept(Object obj) {
        WifiConnector wifiConnector = this.connector;
        WifiConfiguration wifiConfiguration = (WifiConfiguration) obj;
        wifiConnector.wifiManager.disconnect();
        wifiConnector.wifiManager.enableNetwork(wifiConfiguration.networkId, true);
        wifiConnector.wifiManager.reconnect();
    }
}
