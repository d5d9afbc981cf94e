/*
 * Sets the view model's state to an UpdateIdleState for the given update. It uses setValue, where
 * the failure and progress handlers use postValue.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;

import ab.barcodereader.update.AppUpdateViewModel;

import java.util.function.Consumer;

public final class AppUpdateReadyHandler implements Consumer<AppUpdateAvailability> {

    public final AppUpdateViewModel viewModel;

    public AppUpdateReadyHandler(AppUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(AppUpdateAvailability availability) {
        viewModel.viewStateLiveData.setValue(new UpdateIdleState(availability));
    }
}
