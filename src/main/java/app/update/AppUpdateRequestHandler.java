/*
 * Applies an AppUpdateRequest to a view state by calling the state's applyTo with the view model's
 * update handler. What happens depends on the state's class, and the base class does nothing.
 */
package app.update;

import ab.barcodereader.update.AppUpdateViewModel;

import java.util.function.Consumer;

public final class AppUpdateRequestHandler implements Consumer<AppUpdateViewState> {
    public final AppUpdateViewModel viewModel;
    public final AppUpdateRequest request;

    public AppUpdateRequestHandler(AppUpdateViewModel viewModel, AppUpdateRequest request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final void accept(AppUpdateViewState state) {
        state.applyTo(viewModel.appUpdateManager, request);
    }
}
