/*
 * Wraps the store library's update info so the update delegate can hand it to install-state
 * listeners and the update flow.
 */
package lib.droid.kit.core.update;

/**
 * The store's answer to an update check.
 */
public class AppUpdateInfo {

    public final com.google.android.play.core.appupdate.AppUpdateInfo info;

    public AppUpdateInfo(com.google.android.play.core.appupdate.AppUpdateInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Writes the wrapped info through its own toString, inside braces after the class name.
        return "AppUpdateInfo{" + info + '}';
    }
}
