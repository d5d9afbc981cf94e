/*
 * Task continuation that posts a ScanResultHandler for the finished task to the view-action live
 * data, leaving the success or error decision to that handler; it returns null.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;

import bolts.Continuation;
import bolts.Task;

public final class ErrorMessageObserver implements Continuation {
    public final MainViewModel viewModel;

    public ErrorMessageObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        viewModel.viewActionLiveData.setValue(new ScanResultHandler(task));
        return null;
    }
}
