/*
 * Builds two preset readers, both starting from DetectorConfig.DEFAULT_CONFIG: an ML Kit detector
 * with the default scanner client, and a BarcodeReader2 around ZXing's MultiFormatReader.
 */
package app.barcode2;

import com.google.common.collect.Lists;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.EnumSet;
import java.util.HashMap;

public final
class ScannerFactory {
    public static
    MlKitDetector newBarcodeDetector() {
        return new MlKitDetector(DetectorConfig.DEFAULT_CONFIG, BarcodeScannerSupplier.instance);
    }

    public static
    BarcodeReader2 newHintDetector() {
        HashMap<DecodeHintType, Object> hints = new HashMap<>();
        // Passes TRY_HARDER and every ZXing format as POSSIBLE_FORMATS as decode hints.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Lists.newArrayList(EnumSet.allOf(BarcodeFormat.class)));
        return new BarcodeReader2(DetectorConfig.DEFAULT_CONFIG, new MultiFormatReader(), hints);
    }
}
