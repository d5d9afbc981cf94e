/*
 * Forwards a value-type chip's checked state to the dialog's view model as a
 * FormatValueSelectionChangeEvent. Each listener is bound to the value type its chip was built
 * from.
 */
package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;

import android.widget.CompoundButton;

public final class FormatValueChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectBarcodeFormatValueTypesDialog dialog;
    public final SelectableBarcodeFormatValueType formatValue;

    public FormatValueChipCheckListener(SelectBarcodeFormatValueTypesDialog selectBarcodeFormatValueTypesDialog, SelectableBarcodeFormatValueType selectableBarcodeFormatValueType) {
        this.dialog = selectBarcodeFormatValueTypesDialog;
        this.formatValue = selectableBarcodeFormatValueType;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The event keeps this exact value type instance, and setFormatValueSelected later changes
        // the flag on whatever instance it is given.
        this.dialog.viewModel.onEvent(new FormatValueSelectionChangeEvent(this.formatValue, isChecked));
    }
}
