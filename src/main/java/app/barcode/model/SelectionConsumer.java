/*
 * Applies a chosen format to a stored barcode by setting both its format and the format's value,
 * so the two stay matched.
 */
package app.barcode.model;

import app.barcode.format2.BarcodeFormat;

import java.util.function.Consumer;

public final class SelectionConsumer implements Consumer {
    public final Barcode item;
    public final BarcodeFormat selection;

    @Override
    public final void accept(final Object object) {
        Barcode item = this.item;
        BarcodeFormat selected = (BarcodeFormat) object;
        // Both fields come from the same selected format, so formatValue always mirrors that
        // format's current value.
        item.format = selected;
        item.formatValue = selected.getValue();
    }

    public SelectionConsumer(final Barcode item,
                             final BarcodeFormat selection) {
        this.item = item;
        this.selection = selection;
    }
}
