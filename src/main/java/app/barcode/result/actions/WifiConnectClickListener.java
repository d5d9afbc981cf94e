/*
 * Connects the device to the Wi-Fi network described by the held content. It builds a
 * WifiConfiguration suited to the encryption type, enables Wi-Fi if it is off, adds the network,
 * then looks up the stored entry with the same SSID and switches to it. Every platform call goes
 * through the manager held by the shared ActionHost.
 */
package app.barcode.result.actions;

import app.barcode.content.WifiType;
import app.wifi.model.WifiConfigFactory;
import app.wifi.model.WifiManagerHolder;
import logging.core.Logger;

import android.net.wifi.WifiConfiguration;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class WifiConnectClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final WifiType content;

    public WifiConnectClickListener(ActionHost host, WifiType content) {
        this.host = host;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        WifiType content = this.content;
        WifiConfigFactory wifiConfigs = host.wifiConfigs;
        WifiConfiguration configuration;
        // The branch depends on the enum's declaration position, so reordering the encryption-type
        // constants changes which setup runs.
        switch (content.encryptionType.ordinal()) {
            case 0: {
                configuration = wifiConfigs.createConfiguration(content.ssid);
                // Bit 0 of allowedKeyManagement is the platform's index for no key management,
                // used here for a network without a password.
                configuration.allowedKeyManagement.set(0);
                break;
            }
            case 1: {
                String ssid = content.ssid;
                String password = content.password;
                configuration = wifiConfigs.createConfiguration(ssid);
                // Quotes mark the key as a text passphrase rather than hex digits, so a password
                // abc is stored as "abc" with the quotes included.
                configuration.wepKeys[0] = "\"" + password + "\"";
                configuration.wepTxKeyIndex = 0;
                configuration.allowedKeyManagement.set(0);
                configuration.allowedGroupCiphers.set(0);
                break;
            }
            case 2: {
                String ssid = content.ssid;
                String password = content.password;
                configuration = wifiConfigs.createConfiguration(ssid);
                // The quotes mark the pre-shared key as a text passphrase; without them the
                // platform reads it as raw hex.
                configuration.preSharedKey = "\"" + password + "\"";
                break;
            }
            default: {
                Object[] args = new Object[]{content.encryptionType};
                Logger.LOG.error("Unknown wifiEncryptionType=%s", args);
                configuration = null;
                break;
            }
        }

        WifiManagerHolder wifiManager = host.wifiManager;
        // Wi-Fi is switched on first when it is off.
        if (!wifiManager.manager.isWifiEnabled()) {
            wifiManager.manager.setWifiEnabled(true);
        }
        wifiManager.manager.addNetwork(configuration);
        String ssid2 = configuration.SSID;
        // getConfiguredNetworks can return null; that case is only logged, and the new network is
        // then added but not switched to.
        List<WifiConfiguration> list = wifiManager.manager.getConfiguredNetworks();
        if (list != null) {
            // Switch to the stored network whose SSID matches the one just added
            for (WifiConfiguration i : list) {
                String s = i.SSID;
                // The match is exact string equality with the SSID the factory wrote, quotes
                // included; only the first matching entry is used.
                if (s != null && s.equals(ssid2)) {
                    wifiManager.manager.disconnect();
                    // Passing true disables the other configured networks, so reconnect then joins
                    // this one.
                    wifiManager.manager.enableNetwork(i.networkId, true);
                    wifiManager.manager.reconnect();
                    break;
                }
            }
        } else {
            Logger.LOG.warn("Wifi configurations are null!", new Object[0]);
        }
    }
}
