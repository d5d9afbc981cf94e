/*
 * Receives an intent request and posts it to the view model's view-action live data, wrapped in a
 * handler that launches it against the main fragment.
 */
package ab.barcodereader.main.actions;

import app.intent.IntentRequest;
import ab.barcodereader.main.MainViewModel;
import app.mvi.viewmodel.BaseViewModel;

import java.util.function.Consumer;

public final class BarcodeResultConsumer implements Consumer {
    public final MainViewModel viewModel;

    public BarcodeResultConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel viewModel = this.viewModel;
        IntentRequest request = (IntentRequest) obj;
        viewModel.viewActionLiveData.setValue(new MainFragmentHandler(request));
    }
}
