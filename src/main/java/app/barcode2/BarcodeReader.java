/*
 * Reader contract: scan looks for one format, detect looks for any, setConfig swaps the accepted
 * formats and types, and stop from Stoppable releases resources.
 */
package app.barcode2;

import app.barcode.format2.BarcodeFormat2;
import app.scan.save.ScannableImage;
import app.scan.save.ScannedImage;

public
interface BarcodeReader extends Stoppable {
    ScannedImage scan(ScannableImage scannableImage, BarcodeFormat2 barcodeFormatType);

    ScannedImage detect(ScannableImage input);

    void setConfig(DetectorConfig config);
}
