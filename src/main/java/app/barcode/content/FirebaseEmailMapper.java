/*
 * Function that builds a WifiType from the ZXing Wi-Fi parse result passed to its constructor;
 * apply reads SSID, password and encryption from that stored source, not its argument.
 */
package app.barcode.content;

import com.google.zxing.client.result.WifiParsedResult;

import java.util.function.Function;

public final class FirebaseEmailMapper implements Function<WifiParsedResult, WifiType> {
    public final WifiParsedResult source;

    public FirebaseEmailMapper(WifiParsedResult source) {
        this.source = source;
    }

    @Override
    public WifiType apply(WifiParsedResult item) {
        return new WifiType(source.getSsid(), source.getPassword(), WifiEncryptionType.from(source));
    }
}
