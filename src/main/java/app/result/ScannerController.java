/*
 * Wraps a barcode reader so callers can halt it through the Stoppable interface. Stop goes
 * straight to the reader, and the image-save listener is kept beside it as a public field.
 */
package app.result;

import app.barcode.dao.BarcodeDaoBase;
import app.barcode2.BarcodeReader;
import app.barcode2.Stoppable;
import app.scan.save.ImageSaveListener;

import android.content.Context;

public class ScannerController implements Stoppable {

    public final BarcodeReader scanner;
    public final ImageSaveListener callbacks;

    public ScannerController(final BarcodeReader scanner,
                             final BarcodeDaoBase dao,
                             final Context context,
                             final ImageSaveListener callbacks) {
        this.scanner = scanner;
        this.callbacks = callbacks;
    }

    @Override
    public void stop() {
        scanner.stop();
    }
}
