/*
 * Drives a flexible update against a fake manager. checkForUpdate runs UpdateCallable in the
 * background and hands its result to UpdateFunction on the UI thread. Install-state callbacks
 * manage the shared progressUpdater field: a state with code 2 creates it, codes 5 and 11 start
 * it, and onDestroy stops it. The parent's state handling runs after each of these steps.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import android.annotation.SuppressLint;

import com.google.android.play.core.install.InstallState;

import bolts.Task;

import e.g.a.d.b.b_2;
import e.g.a.e.a.a.u.a_2;

import java.util.Optional;

import app.task2.Gate;
import app.task.wrapper.AsyncResult;
import app.task.wrapper.LoggingCallable;
import app.task.wrapper.OptionalFunction;
import lib.droid.kit.core.update.playstore.InstallStateListener;
import lib.droid.kit.core.update.playstore.fake.ProgressCallable;
import lib.droid.kit.core.update.playstore.fake.ProgressStarter;
import lib.droid.kit.core.update.playstore.fake.ProgressStopper;
import lib.droid.kit.core.update.playstore.fake.ProgressUpdaterFactory;
import lib.droid.kit.core.update.playstore.fake.UpdateCallable;
import lib.droid.kit.core.update.playstore.fake.UpdateFunction;

public class FlexibleFakePlayStoreAppUpdateRequestor extends FakePlayStoreAppUpdateRequestor {

    public ProgressUpdater progressUpdater;

    @Override
    public void checkForUpdate() {
        super.checkForUpdate();
        // UpdateCallable's result passes through OptionalFunction into UpdateFunction, continuing
        // on Task.UI_THREAD_EXECUTOR.
        Task.callInBackground(new LoggingCallable(UpdateCallable.INSTANCE))
                .continueWith(new OptionalFunction(new UpdateFunction(this)), Task.UI_THREAD_EXECUTOR);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void a(InstallState state) {
        switch (state.c()) {
            case 2:
                // Progress is reported while the download is running.
                progressUpdater = optionalProgressUpdater().orElseGet(new ProgressUpdaterFactory(this));
                break;

            case 5:
            case 11:
                optionalProgressUpdater().ifPresent(ProgressStarter.INSTANCE);
                break;
        }
        // The parent sees every state code, including those this switch ignores.
        super.a(state);
    }

    @Override
    public void onRegister(InstallStateListener listener) {
        super.onRegister(listener);
        // After the parent registers the listener, passes the manager's field d to b_2.v, then
        // calls j() and h() on the manager in that order.
        b_2.v(((a_2) appUpdateManager).d);
        ((a_2) appUpdateManager).j();
        ((a_2) appUpdateManager).h();
    }

    /**
     * Wraps the nullable field so callers can branch on presence without null checks.
     */
    public final Optional<ProgressUpdater> optionalProgressUpdater() {
        return Optional.ofNullable(progressUpdater);
    }

    @Override
    public void onDestroy() {
        optionalProgressUpdater().ifPresent(ProgressStopper.INSTANCE);
        // The updater is stopped first, then this requestor is removed from the manager, and
        // finally the delegate is unregistered.
        appUpdateManager.e(this);
        updateDelegate.unregister();
    }

    public class ProgressUpdater implements Runnable {

        public final Gate listener;
        public int progress = 0;

        public ProgressUpdater(Gate listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Each run adds 10 and caps the total at 100, so ten runs go from 0 to 100 and later
            // runs stay at 100.
            progress = Math.min(progress + 10, 100);
            AsyncResult.runOptional(new ProgressCallable(this));
        }
    }
}
