package lib.droid.kit.core.update;

import android.content.Intent;

import e.b.a.b.g.activity.ActivityProvider;
import lib.droid.kit.core.update.playstore.InstallStateListener;

/**
 * Checks for an in-app update, starts its flow and reports its progress to the listeners.
 */
public interface AppUpdateHandler {

    void addListener(InstallStateListener listener);

    /**
     * Asks the store for the update info; the listeners get it, or the failure.
     */
    void checkForUpdate();

    void setActivityProvider(ActivityProvider activityProvider);

    /**
     * Tells how the update flow started with requestCode ended.
     */
    UpdateResult handleActivityResult(int requestCode, Intent data);

    void startUpdate(AppUpdateInfo appUpdateInfo, AppUpdateManager.UpdateOptions options);

    /**
     * Installs an update that a flexible flow has downloaded; the app restarts.
     */
    void completeUpdate();

    /**
     * Passes a result of the update check on to the listeners.
     */
    void onUpdateEvent(Object event);

    void unregister();

    void onDestroy();
}
