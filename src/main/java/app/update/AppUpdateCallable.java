/*
 * Works out the update state after an update activity returns. It reads the view model's current
 * update and returns null when there is none. Otherwise it passes the event's request code and
 * data to the view model's update handler and maps the result by enum ordinal.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;
import lib.droid.kit.core.update.UpdateResult;
import lib.droid.kit.core.update.AppUpdateHandler;

import ab.barcodereader.update.AppUpdateViewModel;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Optional;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class AppUpdateCallable implements Callable<UpdateIdleState> {
    public final AppUpdateViewModel viewModel;

    public final AppUpdateActivityResult request;

    public AppUpdateCallable(AppUpdateViewModel viewModel, AppUpdateActivityResult request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Nullable
    @Override
    public final UpdateIdleState call() {
        AppUpdateViewModel viewModel = this.viewModel;
        AppUpdateActivityResult request = this.request;
        Optional<AppUpdateAvailability> availability = viewModel.getCurrentUpdate();
        Timber.d("availability=%s", availability);
        UpdateIdleState state = null;
        if (availability.isPresent()) {
            AppUpdateHandler appUpdateManager = viewModel.appUpdateManager;
            int requestCode = request.requestCode;
            Intent data = Optional.ofNullable(request.data).orElse(null);
            UpdateResult appUpdateRequestResult =
                appUpdateManager.handleActivityResult(requestCode, data);
            Timber.d("appUpdateRequestResult=%s", appUpdateRequestResult);
            // Ordinal 2 throws IllegalStateException naming the availability, ordinal 1 returns an
            // UpdateIdleState for the same availability, and any other ordinal returns null.
            // Callers must therefore handle a null state as well as an exception.
            switch (appUpdateRequestResult.ordinal()) {
                case 2: {
                    throw new IllegalStateException("In app update failed with availability=" + availability.get());
                }
                case 1: {
                    state = new UpdateIdleState(availability.get());
                    break;
                }
            }
        }
        return state;
    }
}
