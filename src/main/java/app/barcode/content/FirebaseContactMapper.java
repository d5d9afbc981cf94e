/*
 * Function that builds a WifiType from the ML Kit Wi-Fi data passed to its constructor; apply
 * reads that stored source, not its argument.
 */
package app.barcode.content;

import com.google.mlkit.vision.barcode.Barcode;

import java.util.function.Function;

public final class FirebaseContactMapper implements Function<Barcode.WiFi, WifiType> {
    public final Barcode.WiFi source;

    public FirebaseContactMapper(Barcode.WiFi source) {
        this.source = source;
    }

    @Override
    public WifiType apply(Barcode.WiFi entry) {
        return new WifiType(source.getSsid(), source.getPassword(), WifiEncryptionType.from(source));
    }
}
