/*
 * Shared stateless Supplier that MlKitDetector calls to create its scanner lazily; the client is
 * requested with ML Kit's default options.
 */
package app.barcode2;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.function.Supplier;

public final
class BarcodeScannerSupplier implements Supplier<BarcodeScanner> {
    public static final BarcodeScannerSupplier instance = new BarcodeScannerSupplier();

    @Override
    public BarcodeScanner get() {
        return BarcodeScanning.getClient();
    }
}
