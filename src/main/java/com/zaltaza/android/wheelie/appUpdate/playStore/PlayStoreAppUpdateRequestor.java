package com.zaltaza.android.wheelie.appUpdate.playStore;

import android.content.IntentSender;

import lib.droid.kit.core.update.AppUpdateInfo;
import lib.droid.kit.core.update.AppUpdateManager;

import timber.log.Timber;

/**
 * Starts the Play Store's update flow through Play's own AppUpdateManager.
 */
public class PlayStoreAppUpdateRequestor implements AppUpdateManager {

    public final com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;

    public PlayStoreAppUpdateRequestor(com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    /**
     * The flow's result comes back to the options' activity under the options' request code. A
     * flow that cannot be started is only logged.
     */
    @Override
    public void startUpdateFlow(AppUpdateInfo appUpdateInfo, UpdateOptions options) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo.info, options.updateType, options.activity,
                    options.requestCode);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e);
        }
    }
}
