/*
 * Copies one row of the older database into a new model barcode and turns any absent text field
 * into an empty string. It translates the row's value format into a content type through a fixed
 * switch.
 */
package ab.barcodereader.history;

import ab.barcodereader.model.Barcode;

import app.barcode.content.BarcodeType2;

/**
 * Turns a row of the older barcode database into the barcode the history screens show.
 */
final class LegacyBarcodeMapper {

    private LegacyBarcodeMapper() {
    }

    static Barcode map(app.barcode.model2.Barcode row) {
        Barcode barcode = new Barcode(row.format);
        barcode.setId(row.id);
        // The same displayValue fills both the name and the text, so a null value gives empty
        // strings for both.
        barcode.setName(row.displayValue != null ? row.displayValue : "");
        barcode.setText(row.displayValue != null ? row.displayValue : "");
        barcode.setNote(row.notes != null ? row.notes : "");
        barcode.setFavorite(row.favorite);
        barcode.setContentType(toContentType(row.valueFormat));
        return barcode;
    }

    private static BarcodeType2 toContentType(app.barcode.model2.Barcode.ValueFormat valueFormat) {
        // A missing value format maps to UNKNOWN here, because a switch on a null enum would throw
        // a NullPointerException.
        if (valueFormat == null) {
            return BarcodeType2.UNKNOWN;
        }
        switch (valueFormat) {
            case CONTACT_INFO:
                return BarcodeType2.CONTACT;
            case EMAIL:
                return BarcodeType2.EMAIL;
            case PHONE:
                return BarcodeType2.PHONE;
            case SMS:
                return BarcodeType2.SMS;
            case URL:
                return BarcodeType2.URL;
            case WIFI:
                return BarcodeType2.WIFI;
            case GEO:
                return BarcodeType2.GEO;
            case CALENDAR_EVENT:
                return BarcodeType2.CALENDAR_EVENT;
            // Plain text, ISBN and product values all become TEXT. For example, an ISBN row is
            // shown and edited as plain text.
            case TEXT:
            case ISBN:
            case PRODUCT:
                return BarcodeType2.TEXT;
            // Any value format not listed above becomes UNKNOWN.
            default:
                return BarcodeType2.UNKNOWN;
        }
    }
}
