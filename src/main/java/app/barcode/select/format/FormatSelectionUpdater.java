/*
 * Function step that applies a format toggle. It writes the new state onto the event's format
 * object. For the QR code format only, it copies that state onto every value type, then returns
 * the same selection instance.
 */
package app.barcode.select.format;

import app.barcode.format2.BarcodeFormat2;

import java.util.function.Function;

import java.util.Iterator;

public final class FormatSelectionUpdater implements Function {
    public final FormatSelectionChangeEvent event;

    public FormatSelectionUpdater(FormatSelectionChangeEvent formatSelectionChangeEvent) {
        this.event = formatSelectionChangeEvent;
    }

    @Override
    public final Object apply(Object obj) {
        FormatSelectionChangeEvent formatSelectionChangeEvent = this.event;
        SelectableBarcodeFormatValueTypes selectableTypes = (SelectableBarcodeFormatValueTypes) obj;
        SelectableBarcodeFormatType format = formatSelectionChangeEvent.format;
        boolean selected = formatSelectionChangeEvent.selected;
        // The flag is changed through the event's own reference, so it affects the selection only
        // if that object is an element of selectableTypes.formats.
        format.selected = selected;
        // Toggling the QR code format toggles all of its value types along with it
        if (format.formatType == BarcodeFormat2.QR_CODE) {
            Iterator<SelectableBarcodeFormatValueType> iterator = selectableTypes.formatValues.iterator();
            while (iterator.hasNext()) {
                iterator.next().selected = selected;
            }
        }
        return selectableTypes;
    }
}
