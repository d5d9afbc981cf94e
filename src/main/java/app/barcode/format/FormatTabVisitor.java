/*
 * Callback that receives a ChooseBarcodeFormatTabFragment to act on.
 */
package app.barcode.format;

import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatTabFragment;

public interface FormatTabVisitor {

    void visit(ChooseBarcodeFormatTabFragment fragment);
}
