/*
 * Mutable wrapper that pairs a BarcodeType2 with a selected flag. Equality and hashing use only
 * the value type, so changing the flag never changes a wrapper's hash or what it equals.
 */
package app.barcode.select.format;

import app.barcode.content.BarcodeType2;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;

public class SelectableBarcodeFormatValueType {

    public final BarcodeType2 formatValueType;
    /**
     * This flag is written in place by setFormatValueSelected, and by FormatSelectionUpdater when
     * the QR code format is toggled.
     */
    public boolean selected;

    public SelectableBarcodeFormatValueType(BarcodeType2 formatValueType, boolean selected) {
        this.formatValueType = formatValueType;
        this.selected = selected;
    }

    /**
     * Creates one entry per value type from allExceptUnknown, all starting selected, so a new
     * selection has every value checked.
     */
    public static List<SelectableBarcodeFormatValueType> createAll() {
        return (List) BarcodeType2.allExceptUnknown().stream()
                .map(FormatValueToSelectableMapper.INSTANCE)
                .collect(Collectors.toList());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        SelectableBarcodeFormatValueType that = (SelectableBarcodeFormatValueType) o;
        return formatValueType == that.formatValueType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(formatValueType);
    }

    @Override
    public String toString() {
        return "SelectableBarcodeFormatValueType{" +
                "formatValueType=" + formatValueType +
                ", isSelected=" + selected +
                '}';
    }
}
