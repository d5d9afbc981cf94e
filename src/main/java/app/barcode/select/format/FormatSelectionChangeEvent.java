/*
 * View event raised when a format chip is toggled, carrying the format and its new state. It
 * passes code 100 to ViewEvent, which differs from the value-type event's 101.
 */
package app.barcode.select.format;

import app.mvi.viewmodel.ViewEvent;

public class FormatSelectionChangeEvent extends ViewEvent {

    public final SelectableBarcodeFormatType format;
    public final boolean selected;

    public FormatSelectionChangeEvent(SelectableBarcodeFormatType format, boolean selected) {
        super(100);
        this.format = format;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "BarcodeFormatSelectionChangeEvent{" +
                "format=" + format +
                ", isSelected=" + selected +
                '}';
    }
}
