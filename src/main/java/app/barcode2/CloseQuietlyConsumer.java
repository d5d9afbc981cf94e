/*
 * Shared Consumer that closes an ML Kit BarcodeScanner and only logs any Throwable from close, so
 * stopping a detector does not throw.
 */
package app.barcode2;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.function.Consumer;

import timber.log.Timber;

public final
class CloseQuietlyConsumer implements Consumer<BarcodeScanner> {
    public static final CloseQuietlyConsumer instance = new CloseQuietlyConsumer();

    @Override
    public void accept(BarcodeScanner input) {
        try {
            input.close();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
