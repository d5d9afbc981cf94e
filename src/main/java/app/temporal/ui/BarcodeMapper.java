/*
 * Guava Function that builds a list row for a temporal barcode: it copies display data from the
 * Barcode into a ScanRecord and wraps the record in a ScanItemWrapper, so clearing the row later
 * also clears the barcode's new flag.
 */
package app.temporal.ui;

import app.barcode.content.ResultAction;
import app.barcode.model.Barcode;
import app.result.ScanRecord;
import app.result.StarIconHolder;
import app.scan.model.ScanItem;
import app.temporal.model.ScanItemWrapper;
import app.temporal.model.TemporalBarcode;
import app.ui.bind.ImageResource;
import app.ui.bind.ImageSpec;
import app.ui.bind.PlainText;

import com.google.common.base.Function;

public final
class BarcodeMapper implements Function<TemporalBarcode, ScanItem> {
    public final StarIconHolder converter;

    public
    BarcodeMapper(StarIconHolder converter) {
        this.converter = converter;
    }

    @Override
    public
    ScanItem apply(TemporalBarcode input) {
        Barcode barcode = input.barcode;
        boolean isNew = input.isNew;
        long id = barcode.databaseId;
        int icon = barcode.formatValue.getIcon();
        ImageResource startIcon = new ImageResource(icon);
        PlainText primaryText = new PlainText(barcode.displayValue);
        // The format's display name is resolved with the converter's Context.
        PlainText secondaryText = new PlainText(barcode.format.getDisplayName(converter.context));
        ImageSpec endIcon = converter.getStarIcon();
        boolean highlighted = barcode.isFavorite;
        ResultAction action = barcode.formatValue.createAction(barcode, converter.resolver);
        // Arguments are positional; isNew and highlighted are both booleans, so swapping them
        // would still compile.
        ScanRecord record = new ScanRecord(id, startIcon, primaryText, secondaryText, isNew, endIcon, highlighted, action);
        return new ScanItemWrapper(input, record);
    }
}
