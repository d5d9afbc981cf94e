/*
 * Mutable wrapper that pairs a BarcodeFormat2 with a selected flag. Equality and hashing use only
 * the format type, so two wrappers of the same format are equal whatever their flags. Toggling a
 * flag therefore never changes a wrapper's hash.
 */
package app.barcode.select.format;

import app.barcode.format2.BarcodeFormat2;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;

public class SelectableBarcodeFormatType {

    public final BarcodeFormat2 formatType;
    /**
     * This flag is written in place by FormatSelectionUpdater and by setFormatValueSelected.
     */
    public boolean selected;

    public SelectableBarcodeFormatType(BarcodeFormat2 formatType, boolean selected) {
        this.formatType = formatType;
        this.selected = selected;
    }

    /**
     * Wraps each format from allExceptUnknown, keeping that order, and every entry starts
     * selected.
     */
    public static List<SelectableBarcodeFormatType> createAll() {
        return (List) BarcodeFormat2.allExceptUnknown().stream()
                .map(FormatToSelectableMapper.INSTANCE)
                .collect(Collectors.toList());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        SelectableBarcodeFormatType that = (SelectableBarcodeFormatType) o;
        return formatType == that.formatType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(formatType);
    }

    @Override
    public String toString() {
        return "SelectableBarcodeFormatType{" +
                "formatType=" + formatType +
                ", isSelected=" + selected +
                '}';
    }
}
