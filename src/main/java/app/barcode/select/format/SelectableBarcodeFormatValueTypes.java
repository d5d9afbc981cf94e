/*
 * Holds the full selection state of the dialog: every format and every value type, each with its
 * own flag. One link joins the two lists, since the QR code format entry's flag tracks whether any
 * value type is selected. It also reports the selected ids for the result bundle.
 */
package app.barcode.select.format;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class SelectableBarcodeFormatValueTypes {

    public final List<SelectableBarcodeFormatType> formats;
    public final List<SelectableBarcodeFormatValueType> formatValues;

    /**
     * Both lists start fully populated with every entry selected. The list references never change
     * after this, only the flags inside them.
     */
    public SelectableBarcodeFormatValueTypes() {
        formats = SelectableBarcodeFormatType.createAll();
        formatValues = SelectableBarcodeFormatValueType.createAll();
    }

    /**
     * Collects the getValue ids of the selected formats in list order. With nothing selected, it
     * returns an empty list, not null.
     */
    public final ArrayList<Integer> selectedFormatIds() {

        return (ArrayList) formats.stream()
                .filter(IsFormatSelectedPredicate.INSTANCE)
                .map(FormatToValueMapper.INSTANCE)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public final ArrayList<Integer> selectedFormatValueIds() {

        return (ArrayList) formatValues.stream()
                .filter(IsFormatValueSelectedPredicate.INSTANCE)
                .map(FormatValueToValueMapper.INSTANCE)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public boolean anyFormatValueSelected() {

        return formatValues.stream()
                .anyMatch(IsFormatValueSelectedPredicate.INSTANCE);
    }

    /**
     * Example: with one value type left selected, deselecting it makes anyFormatValueSelected
     * false, so the QR code entry is cleared as well. orElseThrow throws IllegalStateException
     * when the formats list has no QR code entry.
     */
    public void setFormatValueSelected(SelectableBarcodeFormatValueType formatValue, boolean selected) {

        formatValue.selected = selected;

        // The QR code format stays selected as long as any of its value types is
        formats.stream()
                .filter(IsQrCodeFormatPredicate.INSTANCE)
                .findFirst()
                .orElseThrow(IllegalStateException::new)
                .selected = anyFormatValueSelected();
    }

    @Override
    public String toString() {
        return "SelectableBarcodeFormatValueTypes{" +
                "formats=" + formats +
                ", formatValues=" + formatValues +
                '}';
    }
}
