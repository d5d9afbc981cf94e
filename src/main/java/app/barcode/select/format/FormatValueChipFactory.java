/*
 * Turns each selectable value type into a filter chip. The chip gets a label and an icon from the
 * value type's resources, is checked per its current flag and is wired to send toggles to the view
 * model.
 */
package app.barcode.select.format;

import ab.barcodereader.R;
import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;

import android.view.LayoutInflater;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.chip.Chip;

import java.util.function.Function;

public final class FormatValueChipFactory implements Function {
    public final SelectBarcodeFormatValueTypesDialog dialog;

    public FormatValueChipFactory(SelectBarcodeFormatValueTypesDialog selectBarcodeFormatValueTypesDialog) {
        this.dialog = selectBarcodeFormatValueTypesDialog;
    }

    @Override
    public final Object apply(Object obj) {
        SelectBarcodeFormatValueTypesDialog dialog = this.dialog;
        SelectableBarcodeFormatValueType formatValue = (SelectableBarcodeFormatValueType) obj;
        // The chip is inflated without a parent, so the caller must attach it. requireContext
        // throws if the dialog has no context.
        Chip chip = (Chip) LayoutInflater.from(dialog.requireContext()).inflate(R.layout.filter_chip, null);
        chip.setText(dialog.getString(formatValue.formatValueType.getLabel()));
        // AppCompatResources resolves the icon resource id to a drawable against the dialog's
        // context.
        chip.setChipIcon(AppCompatResources.getDrawable(dialog.requireContext(), formatValue.formatValueType.getIcon()));
        // The chip is checked before the listener is set, so creating it fires no event.
        chip.setChecked(formatValue.selected);
        chip.setOnCheckedChangeListener(new FormatValueChipCheckListener(dialog, formatValue));
        return chip;
    }
}
