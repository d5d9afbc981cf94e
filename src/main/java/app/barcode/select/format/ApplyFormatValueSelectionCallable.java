/*
 * Applies a value-type chip toggle to the current selection. It takes the selectable types from
 * the view state and updates them through ApplyValueChangeFunction, which also re-derives the QR
 * code format's flag, then schedules a new view state for publishing.
 */
package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesViewModel;

import java.util.concurrent.Callable;

public final class ApplyFormatValueSelectionCallable implements Callable {
    public final SelectBarcodeFormatValueTypesViewModel viewModel;
    public final FormatValueSelectionChangeEvent event;

    public ApplyFormatValueSelectionCallable(SelectBarcodeFormatValueTypesViewModel selectBarcodeFormatValueTypesViewModel, FormatValueSelectionChangeEvent formatValueSelectionChangeEvent) {
        this.viewModel = selectBarcodeFormatValueTypesViewModel;
        this.event = formatValueSelectionChangeEvent;
    }

    @Override
    public final Object call() {
        // The call always returns null, so the new state reaches observers only through the view
        // model.
        this.viewModel.findViewState().map(ViewStateToFormatsMapper.INSTANCE).map(new ApplyValueChangeFunction(this.event)).ifPresent(new SelectionResultConsumer(this.viewModel));
        return null;
    }
}
