/*
 * Forwards a format chip's checked state to the dialog's view model as a
 * FormatSelectionChangeEvent. One listener is made per chip and bound to that chip's format.
 */
package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;

import android.widget.CompoundButton;

public final class FormatChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectBarcodeFormatValueTypesDialog dialog;
    public final SelectableBarcodeFormatType format;

    public FormatChipCheckListener(SelectBarcodeFormatValueTypesDialog selectBarcodeFormatValueTypesDialog, SelectableBarcodeFormatType selectableBarcodeFormatType) {
        this.dialog = selectBarcodeFormatValueTypesDialog;
        this.format = selectableBarcodeFormatType;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The event carries the same SelectableBarcodeFormatType instance the chip was built from,
        // and the CompoundButton argument is ignored.
        this.dialog.viewModel.onEvent(new FormatSelectionChangeEvent(this.format, isChecked));
    }
}
