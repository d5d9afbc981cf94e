package app.doodle.common.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.helper.AppHelpers;

/**
 * Intents to this app's system settings and to an app's store page; null when nothing on the
 * device can open them.
 */
public class IntentFactory {

    private final Context context;

    public IntentFactory(Context context) {
        this.context = context;
    }

    public Intent createSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        return resolvable(intent);
    }

    public Intent createStoreIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        return resolvable(intent);
    }

    private Intent resolvable(Intent intent) {
        return AppHelpers.isIntentResolvable(intent, context) ? intent : null;
    }
}
