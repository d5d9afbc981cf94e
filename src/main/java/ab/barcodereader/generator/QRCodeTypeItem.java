package ab.barcodereader.generator;

import ab.barcodereader.ui.common.SingleIconTextItem;

import app.barcode.content.BarcodeType2;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A kind of QR code content in the list to create from.
 */
public class QRCodeTypeItem extends SingleIconTextItem {

    /** The fixed order of the list. */
    private static final List<BarcodeType2> ORDER = Arrays.asList(
            BarcodeType2.CONTACT, BarcodeType2.EMAIL, BarcodeType2.PHONE, BarcodeType2.SMS,
            BarcodeType2.TEXT, BarcodeType2.URL, BarcodeType2.WIFI, BarcodeType2.GEO,
            BarcodeType2.CALENDAR_EVENT);

    /** Keeps the rows in the list's fixed order, whatever order they are added in. */
    public static final Comparator<QRCodeTypeItem> INTERCEPTOR =
            (first, second) -> Integer.compare(ORDER.indexOf(first.type), ORDER.indexOf(second.type));

    final BarcodeType2 type;

    public QRCodeTypeItem(BarcodeType2 type, IconBinder icon, String name) {
        super(icon, name);
        this.type = type;
    }
}
