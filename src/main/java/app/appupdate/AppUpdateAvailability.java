package app.appupdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * The result of an update check that the update view states carry: the store's update info.
 */
public class AppUpdateAvailability {

    public final AppUpdateInfo appUpdateInfo;

    public AppUpdateAvailability(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    /**
     * Whether the store lets the update run in the given mode.
     */
    public boolean isAllowed(UpdateMode mode) {
        return appUpdateInfo.isUpdateTypeAllowed(mode.type);
    }

    @Override
    public String toString() {
        return "AppUpdateAvailability{" + appUpdateInfo + '}';
    }
}
