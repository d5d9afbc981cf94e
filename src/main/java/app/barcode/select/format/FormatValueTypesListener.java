/*
 * Callback interface for code that should hear when a SelectBarcodeFormatValueTypesDialog reports
 * its selected formats.
 */
package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;

public interface FormatValueTypesListener {

    void onFormatsSelected(SelectBarcodeFormatValueTypesDialog selectBarcodeFormatValueTypesDialog);
}
