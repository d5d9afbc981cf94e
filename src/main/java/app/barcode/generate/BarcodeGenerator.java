/*
 * Builds a Barcode from a generate request; stop comes from Stoppable.
 */
package app.barcode.generate;

import app.barcode.model.Barcode;
import app.barcode2.Stoppable;

public interface BarcodeGenerator extends Stoppable {
    Barcode generate(GenerateBarcodeRequest generateBarcodeRequest);
}
