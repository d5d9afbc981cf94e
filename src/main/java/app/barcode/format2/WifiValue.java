/*
 * Binds CODABAR with a fixed name and a pattern check built on a two-character minimum length.
 */
package app.barcode.format2;

import app.barcode.content.TextBarcode;
import app.barcode.validation.InputValidator;
import app.barcode.validation.MinLengthValidator;
import app.barcode.validation.PatternValidator;

import android.content.Context;

public class WifiValue extends BarcodeValue {

    public WifiValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.CODABAR;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.CODABAR;
    }

    @Override
    public InputValidator createEditor(Context context) {
        MinLengthValidator minLengthValidator = new MinLengthValidator(2, context);
        // Negated character class: it matches any single character other than a digit, '-', '$',
        // ':', '/', '.' or '+'. The description string below lists the same set in readable form.
        String regex = "[^0-9-$:/.+]";
        String description = "0-9 - $ : / . +";
        return new PatternValidator(minLengthValidator, context, regex, description);
    }

    @Override
    public String getDisplayName(Context context) {
        return "Codabar";
    }
}
