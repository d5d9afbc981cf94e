/*
 * Turns each selectable format into a checkable filter chip for the dialog. The chip is labelled
 * from the format's string resource and wired to send toggles back to the view model.
 */
package app.barcode.select.format;

import ab.barcodereader.R;
import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;

import android.view.LayoutInflater;

import com.google.android.material.chip.Chip;

import java.util.function.Function;

public final class FormatChipFactory implements Function {
    public final SelectBarcodeFormatValueTypesDialog dialog;

    public FormatChipFactory(SelectBarcodeFormatValueTypesDialog selectBarcodeFormatValueTypesDialog) {
        this.dialog = selectBarcodeFormatValueTypesDialog;
    }

    @Override
    public final Object apply(Object obj) {
        SelectBarcodeFormatValueTypesDialog dialog = this.dialog;
        SelectableBarcodeFormatType format = (SelectableBarcodeFormatType) obj;
        // The chip is inflated with no parent, so the caller must add it to a group.
        // requireContext throws if the dialog has no context.
        Chip chip = (Chip) LayoutInflater.from(dialog.requireContext()).inflate(R.layout.filter_chip, null);
        chip.setText(dialog.getString(format.formatType.getLabel()));
        // The checked state is set before the listener is attached, so building the chip sends no
        // selection event.
        chip.setChecked(format.selected);
        chip.setOnCheckedChangeListener(new FormatChipCheckListener(dialog, format));
        return chip;
    }
}
