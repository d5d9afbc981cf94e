package ab.barcodereader.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version of the app.
 */
public final class AppVersion {

    private AppVersion() {
    }

    /** The version name, or an empty text when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.Timber.w(e);
            return "";
        }
    }
}
