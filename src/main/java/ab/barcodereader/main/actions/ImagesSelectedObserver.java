/*
 * Task continuation that turns a list result into one of three view actions posted to the view
 * model: none found, a single-item action carrying the list, or a shared action for several items.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.BaseViewModel;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

import bolts.Continuation;
import bolts.Task;

public final class ImagesSelectedObserver implements Continuation {
    public final MainViewModel viewModel;

    public ImagesSelectedObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        BaseViewModel viewModel = this.viewModel;
        // A null result is treated as an empty list, so it takes the none-found branch.
        List list = (List) Optional.ofNullable(task.getResult()).orElse(Collections.emptyList());
        if (list.isEmpty()) {
            viewModel.viewActionLiveData.setValue(ShowNoBarcodesAction.INSTANCE);
        } else if (list.size() == 1) {
            viewModel.viewActionLiveData.setValue(new SingleBarcodeAction(list));
        } else {
            viewModel.viewActionLiveData.setValue(MultipleBarcodesAction.INSTANCE);
        }
        return null;
    }
}
