package app.update;

import ab.barcodereader.update.AppUpdateViewModel;

import java.util.Optional;

public final class AppUpdateAvailabilityHandler implements d.d_2 {

    public final AppUpdateViewModel viewModel;

    public AppUpdateAvailabilityHandler(AppUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(d.f_2 task) {
        // A null task result is skipped; a non-null one goes to viewStateLiveData. Always returns
        // null.
        Optional.ofNullable((AppUpdateViewState) task.e()).ifPresent(viewModel.viewStateLiveData::n);
        return null;
    }
}
