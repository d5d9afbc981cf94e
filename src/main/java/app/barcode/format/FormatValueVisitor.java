/*
 * Callback that receives a ChooseBarcodeFormatValueFragment to act on.
 */
package app.barcode.format;

import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatValueFragment;

public interface FormatValueVisitor {

    void visit(ChooseBarcodeFormatValueFragment fragment);
}
