package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.mvi.viewmodel.ViewEvent;

import java.util.function.Consumer;

public final class ObserveDecodeConsumer implements Consumer<DisplayBarcodeViewState> {

    public final DisplayBarcodeViewModel viewModel;
    public final ViewEvent state;

    public ObserveDecodeConsumer(DisplayBarcodeViewModel viewModel, ViewEvent state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public void accept(DisplayBarcodeViewState item) {
        // The same event is reused for every item, so it must be an IntState indexing each item's
        // actions; the outcome goes to ErrorForwarder.
        e.b.a.b.d.e.g.e_2.a(viewModel.executor, new DecodeBarcodeCallable(viewModel, state, item))
                .b(new ErrorForwarder(viewModel));
    }
}
