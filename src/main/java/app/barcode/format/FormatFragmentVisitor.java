/*
 * Callback that receives a ChooseBarcodeFormatFragment to act on.
 */
package app.barcode.format;

import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatFragment;

public interface FormatFragmentVisitor {

    void visit(ChooseBarcodeFormatFragment fragment);
}
