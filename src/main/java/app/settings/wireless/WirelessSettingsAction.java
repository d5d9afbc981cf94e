/*
 * A launcher action whose intent opens the system wireless settings screen; INSTANCE is shared
 * because the action holds no state.
 */
package app.settings.wireless;

import android.content.Context;
import android.content.Intent;

import app.intent4.IntentLauncherBase;

public class WirelessSettingsAction extends IntentLauncherBase {

    public static final WirelessSettingsAction INSTANCE = new WirelessSettingsAction();

    @Override
    public Intent createIntent(Context context) {
        return new Intent("android.settings.WIRELESS_SETTINGS");
    }
}
