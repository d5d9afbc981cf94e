/*
 * Publishes an UpdateAvailableState for the given update on the view model's state. It calls
 * postValue rather than the setValue used by AppUpdateReadyHandler.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;

import ab.barcodereader.update.AppUpdateViewModel;

import java.util.function.Consumer;

public final class AppUpdateFailureHandler implements Consumer<AppUpdateAvailability> {

    public final AppUpdateViewModel viewModel;

    public AppUpdateFailureHandler(AppUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(AppUpdateAvailability availability) {
        viewModel.viewStateLiveData.postValue(new UpdateAvailableState(availability));
    }
}
