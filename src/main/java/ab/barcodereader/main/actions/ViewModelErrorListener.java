/*
 * Task continuation that passes a non-null task result, cast to IntentRequest, to a
 * BarcodeResultConsumer, which posts it as a launch action; a null result posts nothing.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;

import java.util.Optional;

import bolts.Continuation;
import bolts.Task;

public final class ViewModelErrorListener implements Continuation {
    public final MainViewModel viewModel;

    public ViewModelErrorListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        MainViewModel viewModel = this.viewModel;
        Optional.ofNullable(task.getResult()).ifPresent(new BarcodeResultConsumer(viewModel));
        return null;
    }
}
