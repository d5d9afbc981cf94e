/*
 * Wraps an intent in a StartActivityAction and posts it on the view model's action LiveData;
 * because it uses setValue, accept must run on the main thread.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.content.Intent;

import java.util.function.Consumer;

public final class IntentConsumer implements Consumer<Intent> {

    public final DisplayBarcodeViewModel viewModel;

    public IntentConsumer(DisplayBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Intent intent) {
        viewModel.viewActionLiveData.setValue(new StartActivityAction(intent));
    }
}
