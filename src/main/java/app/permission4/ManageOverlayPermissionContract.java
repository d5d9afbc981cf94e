/*
 * Activity-result contract that opens the overlay-permission settings screen for this app and, on
 * return, reports whether overlays are now allowed.
 */
package app.permission4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;

import app.helper.AppHelpers;

public class ManageOverlayPermissionContract extends ActivityResultContract<String, Boolean> {

    /**
     * Used by parseResult; createIntent uses its own context parameter instead.
     */
    public final Context context;

    public ManageOverlayPermissionContract(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        // The settings action and per-app package URI are used only from API 23; older levels get
        // an empty Intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    .setData(Uri.parse("package:" + context.getPackageName()));
        }
        return new Intent();
    }

    /**
     * Ignores resultCode and intent and answers with a fresh canDrawOverlays check on the stored
     * context.
     */
    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return AppHelpers.canDrawOverlays(context);
    }
}
