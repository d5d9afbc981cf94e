package app.barcode2;

import app.barcode.model.format.BarcodeFormatType;
import app.scan.save.ScannableImage;
import app.scan.save.ScannedImage;

/**
 * In BarcodeDetector, scan narrows to one format and detect keeps whatever the config allows.
 */
public
interface BarcodeReader extends Stoppable {
    ScannedImage scan(ScannableImage scannableImage, BarcodeFormatType barcodeFormatType);

    ScannedImage detect(ScannableImage input);

    void setConfig(DetectorConfig config);
}
