/*
 * Function step that marks the event's value type as selected or not and returns the same
 * selection object, now changed.
 */
package app.barcode.select.format;

import java.util.function.Function;

public final class ApplyValueChangeFunction implements Function {
    public final FormatValueSelectionChangeEvent event;

    public ApplyValueChangeFunction(FormatValueSelectionChangeEvent formatValueSelectionChangeEvent) {
        this.event = formatValueSelectionChangeEvent;
    }

    @Override
    public final Object apply(Object obj) {
        FormatValueSelectionChangeEvent formatValueSelectionChangeEvent = this.event;
        ((SelectableBarcodeFormatValueTypes) obj).setFormatValueSelected(formatValueSelectionChangeEvent.formatValue, formatValueSelectionChangeEvent.selected);
        // The input instance is returned, not a copy, so the view state it came from shares the
        // change.
        return (SelectableBarcodeFormatValueTypes) obj;
    }
}
