package app.reader.barcode.data.model.content;

import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;

import com.google.zxing.client.result.WifiParsedResult;

import java.util.function.Function;

/**
 * Turns a scanned Wi-Fi result into Wi-Fi content: network name, password and encryption type.
 */
public final class WifiParsedResultMapper implements Function<WifiParsedResult, WifiType> {

    public final WifiParsedResult source;

    public WifiParsedResultMapper(WifiParsedResult source) {
        this.source = source;
    }

    @Override
    public WifiType apply(WifiParsedResult result) {
        // An unknown encryption name gives a null encryption type.
        return new WifiType(result.getSsid(), result.getPassword(), WifiEncryptionType.from(result));
    }
}
