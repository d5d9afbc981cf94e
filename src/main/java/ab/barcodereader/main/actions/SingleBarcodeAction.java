package ab.barcodereader.main.actions;

import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.temporal.model.TemporalBarcode;

import java.util.List;

/**
 * The one barcode found in an image, already stored: the main screen's options come back and its
 * display screen opens as a history row's does.
 */
public final class SingleBarcodeAction implements ViewAction {
    public final List<TemporalBarcode> items;

    public SingleBarcodeAction(final List<TemporalBarcode> items) {
        this.items = items;
    }

    @Override
    public void apply(ViewStateRenderer instance) {
        new ListNavigationAction(items).apply(instance);
        new BundleNavigationAction(DisplayBarcodeActivity.createArguments(items.get(0).barcode.databaseId)).apply(instance);
    }
}
