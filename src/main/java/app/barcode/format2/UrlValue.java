/*
 * Binds PDF_417 with a fixed name and an AsciiValidator that wraps the required check.
 */
package app.barcode.format2;

import app.barcode.content.TextBarcode;
import app.barcode.validation.AsciiValidator;
import app.barcode.validation.InputValidator;
import app.barcode.validation.RequiredValidator;

import android.content.Context;

public class UrlValue extends BarcodeValue {

    public UrlValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.PDF_417;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.PDF_417;
    }

    @Override
    public InputValidator createEditor(Context context) {
        // Overrides only the validator; the input rule stays plain text with no length cap, and
        // encoding uses the zxing PDF_417 format through the BarcodeValue default.
        return new AsciiValidator(new RequiredValidator(context), context);
    }

    @Override
    public String getDisplayName(Context context) {
        return "PDF-417";
    }
}
