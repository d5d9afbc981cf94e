/*
 * Builds a new view state from a selection and derives the chip-group flag from it.
 * SelectionResultConsumer runs it on the view model's executor.
 */
package app.barcode.select.format;

import java.util.concurrent.Callable;

public final class CreateViewStateCallable implements Callable {
    public final SelectableBarcodeFormatValueTypes formats;

    public CreateViewStateCallable(SelectableBarcodeFormatValueTypes selectableBarcodeFormatValueTypes) {
        this.formats = selectableBarcodeFormatValueTypes;
    }

    @Override
    public final Object call() {
        SelectableBarcodeFormatValueTypes selectableBarcodeFormatValueTypes = this.formats;
        // For example, with every value type deselected, anyFormatValueSelected returns false, so
        // the chip-group flag is false.
        return new BarcodeFormatViewState(selectableBarcodeFormatValueTypes, selectableBarcodeFormatValueTypes.anyFormatValueSelected());
    }
}
