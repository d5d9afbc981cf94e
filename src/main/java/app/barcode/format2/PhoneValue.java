/*
 * Binds DATA_MATRIX, takes its display name from a string resource, and checks input against the
 * ISO-8859-1 charset on top of the required check.
 */
package app.barcode.format2;

import ab.barcodereader.R;

import app.barcode.content.TextBarcode;
import app.barcode.validation.CharsetValidator;
import app.barcode.validation.InputValidator;
import app.barcode.validation.RequiredValidator;

import android.content.Context;

public class PhoneValue extends BarcodeValue {

    public PhoneValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.DATA_MATRIX;
    }

    @Override
    public String getDisplayName(Context context) {
        // Resolved through the context on each call, so the name comes from the app's string
        // resources for the current configuration.
        return context.getString(R.string.data_matrix);
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.DATA_MATRIX;
    }

    @Override
    public InputValidator createEditor(Context context) {
        RequiredValidator required = new RequiredValidator(context);
        // The Guava Charsets constant supplies the charset name string, which CharsetValidator
        // receives together with the required check and the context.
        String charSet = com.google.common.base.Charsets.ISO_8859_1.name();
        return new CharsetValidator(required, context, charSet);
    }
}
