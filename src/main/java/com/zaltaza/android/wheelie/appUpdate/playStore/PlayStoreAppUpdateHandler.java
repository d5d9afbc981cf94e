/*
 * Adapts AppUpdateHandler onto an UpdateDelegate: listener registration, update checks, activity
 * wiring, activity results, completion, events and unregistering all forward to the delegate. Only
 * startUpdate goes directly to the AppUpdateManager, with the given info and options. onDestroy
 * calls unregister, so teardown and an explicit unregister do the same thing.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore;

import android.content.Intent;

import e.b.a.b.g.activity.ActivityProvider;
import lib.droid.kit.core.update.AppUpdateHandler;
import lib.droid.kit.core.update.AppUpdateInfo;
import lib.droid.kit.core.update.AppUpdateManager;
import lib.droid.kit.core.update.UpdateDelegate;
import lib.droid.kit.core.update.UpdateResult;
import lib.droid.kit.core.update.playstore.InstallStateListener;

public class PlayStoreAppUpdateHandler implements AppUpdateHandler {

    public final AppUpdateManager appUpdateManager;
    public final UpdateDelegate delegate;

    public PlayStoreAppUpdateHandler(AppUpdateManager appUpdateManager, UpdateDelegate delegate) {
        this.appUpdateManager = appUpdateManager;
        this.delegate = delegate;
    }

    @Override
    public void addListener(InstallStateListener listener) {
        delegate.addListener(listener);
    }

    @Override
    public void checkForUpdate() {
        delegate.checkForUpdate();
    }

    @Override
    public void setActivityProvider(ActivityProvider activityProvider) {
        delegate.setActivityProvider(activityProvider);
    }

    @Override
    public UpdateResult handleActivityResult(int requestCode, Intent data) {
        // The delegate decides whether requestCode belongs to the update flow, and its
        // UpdateResult is returned unchanged.
        return delegate.handleActivityResult(requestCode, data);
    }

    @Override
    public void startUpdate(AppUpdateInfo appUpdateInfo, AppUpdateManager.UpdateOptions options) {
        // This bypasses the delegate, so any bookkeeping the delegate does for update flows does
        // not happen here.
        appUpdateManager.startUpdateFlow(appUpdateInfo, options);
    }

    @Override
    public void completeUpdate() {
        delegate.completeUpdate();
    }

    @Override
    public void onUpdateEvent(Object event) {
        // The cast throws ClassCastException for any event that is not an UpdateDelegate.Result,
        // so callers must pass only that type.
        delegate.onUpdateEvent((UpdateDelegate.Result) event);
    }

    @Override
    public void unregister() {
        delegate.unregister();
    }

    @Override
    public void onDestroy() {
        unregister();
    }
}
