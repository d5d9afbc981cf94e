/*
 * Posts a NavigateToTextActions for the given label on the view model's action LiveData; setValue
 * requires the main thread.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import java.util.function.Consumer;

public final class LabelConsumer implements Consumer<String> {

    public final DisplayBarcodeViewModel viewModel;

    public LabelConsumer(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String label) {
        viewModel.viewActionLiveData.setValue(new NavigateToTextActions(label));
    }
}
