/*
 * Bundles the collaborators that the result-action click listeners share: intent creation and
 * launching, string resources, Wi-Fi configuration and management, and a context.
 */
package app.barcode.result.actions;

import app.intent4.IntentLauncher;
import app.intent4.ResourceMessageBuilder;
import app.intent2.IntentFactory;
import app.wifi.model.WifiConfigFactory;
import app.wifi.model.WifiManagerHolder;

import android.content.Context;

public class ActionHost {
    public final IntentFactory intentFactory;
    public final Context context;
    public final ResourceMessageBuilder stringProvider;
    public final WifiConfigFactory wifiConfigs;
    public final WifiManagerHolder wifiManager;
    public final IntentLauncher starter;

    /**
     * Not set by the constructor; PermissionClickListener reads it on click, so it must be
     * assigned before such a click or that click fails.
     */
    public WeakHost host;

    public ActionHost(
            IntentLauncher starter,
            IntentFactory intentFactory,
            WifiManagerHolder wifiManager,
            WifiConfigFactory wifiConfigs,
            ResourceMessageBuilder stringProvider,
            Context context) {
        this.starter = starter;
        this.intentFactory = intentFactory;
        this.wifiManager = wifiManager;
        this.wifiConfigs = wifiConfigs;
        this.stringProvider = stringProvider;
        this.context = context;
    }
}
