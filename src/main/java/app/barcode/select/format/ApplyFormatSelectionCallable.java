/*
 * Applies a format chip toggle to the current selection. It reads the view state, takes out its
 * selectable types and updates them through FormatSelectionUpdater. It then hands them to
 * SelectionResultConsumer, which builds and publishes a fresh view state.
 */
package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesViewModel;

import java.util.concurrent.Callable;

public final class ApplyFormatSelectionCallable implements Callable {
    public final SelectBarcodeFormatValueTypesViewModel viewModel;
    public final FormatSelectionChangeEvent event;

    public ApplyFormatSelectionCallable(SelectBarcodeFormatValueTypesViewModel selectBarcodeFormatValueTypesViewModel, FormatSelectionChangeEvent formatSelectionChangeEvent) {
        this.viewModel = selectBarcodeFormatValueTypesViewModel;
        this.event = formatSelectionChangeEvent;
    }

    @Override
    public final Object call() {
        // When findViewState is empty, the whole chain is skipped and no update is scheduled.
        this.viewModel.findViewState().map(ViewStateToFormatsMapper.INSTANCE).map(new FormatSelectionUpdater(this.event)).ifPresent(new SelectionResultConsumer(this.viewModel));
        return null;
    }
}
