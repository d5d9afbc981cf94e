/*
 * Binds AZTEC and its zxing format to a fixed name and keeps every BarcodeValue default: text
 * fragment, plain text rule, required check and zxing encoder.
 */
package app.barcode.format2;

import app.barcode.content.TextBarcode;

import android.content.Context;

public class ExtendedValue extends BarcodeValue {

    public ExtendedValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.AZTEC;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.AZTEC;
    }

    @Override
    public String getDisplayName(Context context) {
        return "Aztec";
    }
}
