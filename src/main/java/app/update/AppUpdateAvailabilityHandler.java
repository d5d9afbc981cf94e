/*
 * Bolts continuation that publishes a finished task's update view state. A null result leaves the
 * current state unchanged.
 */
package app.update;

import ab.barcodereader.update.AppUpdateViewModel;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public final class AppUpdateAvailabilityHandler implements Continuation {

    public final AppUpdateViewModel viewModel;

    public AppUpdateAvailabilityHandler(AppUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        // The cast throws if the task result is not an AppUpdateViewState.
        Optional.ofNullable((AppUpdateViewState) task.getResult()).ifPresent(viewModel.viewStateLiveData::setValue);
        return null;
    }
}
