package app.barcode.select.format;

import app.barcode.model.format.BarcodeFormat;

import java.util.function.Predicate;

public final class IsQrCodeFormatPredicate implements Predicate {
    public static final IsQrCodeFormatPredicate INSTANCE = new IsQrCodeFormatPredicate();

    @Override
    public final boolean test(Object obj) {
        // Finds the one format whose selection follows its value types.
        return ((SelectableBarcodeFormatType) obj).formatType == BarcodeFormat.QR_CODE;
    }
}
