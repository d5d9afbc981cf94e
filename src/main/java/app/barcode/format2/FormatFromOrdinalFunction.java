/*
 * Turns a format constant into a new BarcodeFormat that wraps an empty TextBarcode, using one
 * class per constant, and reports UNKNOWN as an empty Optional. BarcodeFormatMapper uses it both
 * to build the creatable list and to look up a format by number.
 */
package app.barcode.format2;

import app.barcode.content.TextBarcode;

import java.util.Optional;
import java.util.function.Function;

public final class FormatFromOrdinalFunction implements Function<BarcodeFormat2, Optional<BarcodeFormat>> {
    /**
     * Shared instance; apply keeps no fields, so one instance serves all callers.
     */
    public static final FormatFromOrdinalFunction INSTANCE = new FormatFromOrdinalFunction();

    @Override
    public final Optional<BarcodeFormat> apply(BarcodeFormat2 format) {
        // Stays null when no case matches, which for the current constants happens only for
        // UNKNOWN.
        BarcodeFormat barcodeFormat = null;
        // A null argument throws NullPointerException at this switch, as with any switch on an
        // enum.
        switch (format) {
            case AZTEC:
                barcodeFormat = new ExtendedValue(new TextBarcode());
                break;
            case CODABAR:
                barcodeFormat = new WifiValue(new TextBarcode());
                break;
            case CODE_128:
                barcodeFormat = new TextValue(new TextBarcode());
                break;
            case CODE_39:
                barcodeFormat = new UriValue(new TextBarcode());
                break;
            case CODE_93:
                barcodeFormat = new EmailValue(new TextBarcode());
                break;
            case DATA_MATRIX:
                barcodeFormat = new PhoneValue(new TextBarcode());
                break;
            case EAN_13:
                barcodeFormat = new SmsValue(new TextBarcode());
                break;
            case EAN_8:
                barcodeFormat = new GeoValue(new TextBarcode());
                break;
            case ITF:
                barcodeFormat = new CalendarValue(new TextBarcode());
                break;
            case PDF_417:
                barcodeFormat = new UrlValue(new TextBarcode());
                break;
            case QR_CODE:
                barcodeFormat = new StructuredValue(new TextBarcode());
                break;
            case UPC_A:
                barcodeFormat = new ProductValue(new TextBarcode());
                break;
            case UPC_E:
                barcodeFormat = new IsbnValue(new TextBarcode());
                break;
        }
        // Every call builds new objects, so two calls for QR_CODE give two distinct
        // StructuredValue instances, each with its own TextBarcode.
        return Optional.ofNullable(barcodeFormat);
    }
}
