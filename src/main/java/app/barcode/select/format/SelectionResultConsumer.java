/*
 * Last synchronous step of each selection update. It hands the changed selection to
 * AsyncResult.runOn with the view model's executor to build a new view state. It passes a
 * ResultObserver to b for publishing.
 */
package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesViewModel;

import app.task.wrapper.AsyncResult;

import java.util.function.Consumer;

public final class SelectionResultConsumer implements Consumer {
    public final SelectBarcodeFormatValueTypesViewModel viewModel;

    public SelectionResultConsumer(SelectBarcodeFormatValueTypesViewModel selectBarcodeFormatValueTypesViewModel) {
        this.viewModel = selectBarcodeFormatValueTypesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AsyncResult.runOn(this.viewModel.executor, new CreateViewStateCallable((SelectableBarcodeFormatValueTypes) obj)).b(new ResultObserver(this.viewModel));
    }
}
