package app.barcode.content;

import com.google.mlkit.vision.barcode.Barcode;

import java.util.function.Function;

/**
 * Turns a scanned Wi-Fi network into Wi-Fi content: network name, password and encryption type.
 */
public final class WifiMapper implements Function<Barcode.WiFi, WifiType> {

    public final Barcode.WiFi source;

    public WifiMapper(Barcode.WiFi source) {
        this.source = source;
    }

    @Override
    public WifiType apply(Barcode.WiFi wifi) {
        // An unknown encryption code gives a null encryption type.
        return new WifiType(wifi.getSsid(), wifi.getPassword(), WifiEncryptionType.from(wifi));
    }
}
