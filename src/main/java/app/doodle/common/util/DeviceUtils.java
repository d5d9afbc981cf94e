package app.doodle.common.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

/**
 * Whether this device can create Aztec codes: the encoder is tried once with a one-letter text.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isSupported() {
        try {
            new MultiFormatWriter().encode("A", BarcodeFormat.AZTEC, 1, 1);
            return true;
        } catch (WriterException | RuntimeException e) {
            return false;
        }
    }
}
