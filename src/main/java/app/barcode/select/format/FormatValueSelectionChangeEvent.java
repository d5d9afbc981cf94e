/*
 * View event raised when a value-type chip is toggled, carrying the value type and its new state.
 * Code 101 keeps it apart from the format event's 100.
 */
package app.barcode.select.format;

import app.mvi.viewmodel.ViewEvent;

public class FormatValueSelectionChangeEvent extends ViewEvent {

    public final SelectableBarcodeFormatValueType formatValue;
    public final boolean selected;

    public FormatValueSelectionChangeEvent(SelectableBarcodeFormatValueType formatValue, boolean selected) {
        super(101);
        this.formatValue = formatValue;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "BarcodeFormatValueSelectionChangeEvent{" +
                "formatValue=" + formatValue +
                ", isSelected=" + selected +
                '}';
    }
}
