/*
 * Builds a DisplayBarcodeViewState from a barcode. Format-specific rows come first, then the
 * generic value, format and notes rows, each mapped to a BarcodeFieldItem. The main action comes
 * from the barcode's format value.
 */
package app.barcode.display;

import ab.barcodereader.R;

import android.text.TextUtils;

import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.model.Barcode;

import java.util.stream.Collectors;

import java.util.List;

public class ViewStateFactory {

    public final EmailActionsBuilder displayFormatter;
    public final ActionDependencies actionFactory;

    public ViewStateFactory(EmailActionsBuilder displayFormatter,
            ActionDependencies actionFactory) {
        this.displayFormatter = displayFormatter;
        this.actionFactory = actionFactory;
    }

    public DisplayBarcodeViewState create(Barcode barcode) {
        // The list returned by createItems must be mutable, because rows are appended to it below.
        List<ActionItem> items = barcode.format.getValue().createItems(barcode, displayFormatter);
        // The value row is added only when displayValue is non-empty; the format row is always
        // added; the notes row is added only when notes is not blank, so notes of "  " are
        // skipped.
        if (!TextUtils.isEmpty(barcode.displayValue)) {
            items.add(new ActionItem(R.string.value, barcode.displayValue));
        }
        items.add(new ActionItem(R.string.format, barcode.format.getDisplayName(displayFormatter.context)));
        if (BarcodeImageUtils.isNotBlank(barcode.notes)) {
            items.add(new ActionItem(ActionItem.ContentType.NOTES, R.string.notes, barcode.notes));
        }
        List<BarcodeFieldItem> fieldItems = (List) items.stream()
                .map(new FieldItemMapper(this)).collect(Collectors.toList());
        ActionBundle action = barcode.formatValue.createResultView(barcode, actionFactory);

        return new DisplayBarcodeViewState(fieldItems, barcode, action.permissionHandler,
                action.locationHandler,
                action.action);
    }
}
