/*
 * Contract that the activity's generated component is cast to for member injection.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;

public interface ActivityInjector {
    void inject(DisplayBarcodeActivity activity);
}
