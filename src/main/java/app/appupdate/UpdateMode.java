package app.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

/**
 * How an in-app update runs: in the background while the app is used, or full screen.
 */
public enum UpdateMode {
    FLEXIBLE(AppUpdateType.FLEXIBLE),
    IMMEDIATE(AppUpdateType.IMMEDIATE);

    /**
     * The store's number for the type.
     */
    public final int type;

    UpdateMode(int type) {
        this.type = type;
    }
}
