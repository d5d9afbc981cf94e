/*
 * Matches the selectable format whose type is BarcodeFormat2.QR_CODE, compared by reference with
 * ==. setFormatValueSelected uses it to find the QR code entry.
 */
package app.barcode.select.format;

import app.barcode.format2.BarcodeFormat2;

import java.util.function.Predicate;

public final class IsQrCodeFormatPredicate implements Predicate<SelectableBarcodeFormatType> {
    public static final IsQrCodeFormatPredicate INSTANCE = new IsQrCodeFormatPredicate();

    @Override
    public final boolean test(SelectableBarcodeFormatType obj) {
        return ((SelectableBarcodeFormatType) obj).formatType == BarcodeFormat2.QR_CODE;
    }
}
