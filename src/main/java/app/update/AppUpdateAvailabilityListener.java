/*
 * View action that turns a known update into an AppUpdateStartRequest, sent to the main fragment's
 * update view model with request code 200.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;

import ab.barcodereader.main.MainFragment;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

/**
 * Действие, запускающее обновление приложения
 */
public final class AppUpdateAvailabilityListener implements ViewAction {
    public final AppUpdateAvailability availability;

    public AppUpdateAvailabilityListener(AppUpdateAvailability availability) {
        this.availability = availability;
    }

    @Override
    public final void apply(ViewStateRenderer viewStateRenderer) {
        // The renderer must be a MainFragment.LoadingStateListener that also implements
        // AppUpdateStateListener, or a cast throws ClassCastException.
        AppUpdateStateListener listener = (AppUpdateStateListener) viewStateRenderer;
        MainFragment fragment = ((MainFragment.LoadingStateListener) listener).mainFragment;
        fragment.appUpdateViewModel.onEvent(new AppUpdateStartRequest(availability, fragment.C0(), 200));
    }
}
