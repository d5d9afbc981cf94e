package ab.barcodereader.util;

import android.content.Context;

import ab.barcodereader.model.Barcode;

import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.result.actions.BarcodeFormat;

/**
 * Names and icons of barcode formats and content types, as the older screens show them.
 */
public final class BarcodeFormatUtils {

    private BarcodeFormatUtils() {
    }

    /** The format's name, such as "QR code". */
    public static String getDisplayName(Context context, BarcodeFormat format) {
        return context.getString(BarcodeFormat2.valueOf(format.name()).getLabel());
    }

    /** The format's name as a list row shows it under the barcode. */
    public static String getFormatName(Context context, BarcodeFormat format) {
        return getDisplayName(context, format);
    }

    /** The icon of the kind of content. */
    public static int getTypeIcon(BarcodeType2 type) {
        return type.getIcon();
    }

    /** One line of text for sharing: the format's name and the barcode's text. */
    public static String toText(Context context, Barcode barcode) {
        return getDisplayName(context, barcode.getFormat()) + ": " + barcode.getText();
    }
}
