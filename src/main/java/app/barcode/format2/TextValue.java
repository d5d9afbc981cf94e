/*
 * Binds CODE_128 with a fixed name and a Code128Validator that wraps the required check.
 */
package app.barcode.format2;

import app.barcode.content.TextBarcode;
import app.barcode.validation.Code128Validator;
import app.barcode.validation.InputValidator;
import app.barcode.validation.RequiredValidator;

import android.content.Context;

public class TextValue extends BarcodeValue {

    public TextValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.CODE_128;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.CODE_128;
    }

    @Override
    public InputValidator createEditor(Context context) {
        // The RequiredValidator is passed in as the inner validator; the fragment, input rule and
        // encoder stay at the BarcodeValue defaults.
        return new Code128Validator(new RequiredValidator(context), context);
    }

    @Override
    public String getDisplayName(Context context) {
        return "Code 128";
    }
}
