package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.BaseViewModel;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

/**
 * Chooses the view action by how many items the task's e() list holds.
 */
public final class ImagesSelectedObserver implements d.d_2 {
    public final MainViewModel viewModel;

    public ImagesSelectedObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(d.f_2 task) {
        BaseViewModel viewModel = this.viewModel;
        // A null value counts as an empty list.
        List list = (List) Optional.ofNullable(task.e()).orElse(Collections.emptyList());
        if (list.isEmpty()) {
            viewModel.viewActionLiveData.n(ShowNoBarcodesAction.INSTANCE);
        } else if (list.size() == 1) {
            viewModel.viewActionLiveData.n(new SingleBarcodeAction(list));
        } else {
            viewModel.viewActionLiveData.n(MultipleBarcodesAction.INSTANCE);
        }
        return null;
    }
}
