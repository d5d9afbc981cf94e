package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainViewModel;

/**
 * Dispatches every finished task to ScanResultHandler, which decides between success and error.
 */
public final class ErrorMessageObserver implements d.d_2 {
    public final MainViewModel viewModel;

    public ErrorMessageObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(d.f_2 task) {
        viewModel.viewActionLiveData.n(new ScanResultHandler(task));
        return null;
    }
}
