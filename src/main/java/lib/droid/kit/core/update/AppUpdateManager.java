package lib.droid.kit.core.update;

import android.app.Activity;

/**
 * Starts the store's update flow for an available update.
 */
public interface AppUpdateManager {

    void startUpdateFlow(AppUpdateInfo appUpdateInfo, UpdateOptions options);

    /**
     * How to run the flow: the update type (flexible or immediate, as the store numbers them), the
     * activity that starts it and the request code its result comes back with.
     */
    class UpdateOptions {

        public final int updateType;
        public final Activity activity;
        public final int requestCode;

        public UpdateOptions(int updateType, Activity activity, int requestCode) {
            this.updateType = updateType;
            this.activity = activity;
            this.requestCode = requestCode;
        }
    }
}
