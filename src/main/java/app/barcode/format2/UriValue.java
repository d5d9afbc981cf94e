/*
 * Binds CODE_39 to an upper-case text rule and the allowed-character validator, with a fixed
 * display name.
 */
package app.barcode.format2;

import app.barcode.content.TextBarcode;
import app.barcode.input.InputTypeConfigurator;
import app.barcode.input.TextInputConfigurator;
import app.barcode.validation.InputValidator;
import app.barcode.validation.Validators;

import android.content.Context;
import android.text.InputType;

public class UriValue extends BarcodeValue {

    public UriValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.CODE_39;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.CODE_39;
    }

    @Override
    public TextInputConfigurator createRule() {
        // Sets only the cap-characters flag, with no input class bits such as TYPE_CLASS_TEXT, and
        // sets no length limit.
        return new InputTypeConfigurator(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    @Override
    public InputValidator createEditor(Context context) {
        // Uses the same validator factory as EmailValue.
        return Validators.createAllowedCharsValidator(context);
    }

    @Override
    public String getDisplayName(Context context) {
        // Fixed label, unlike PhoneValue and StructuredValue, which read a string resource.
        return "Code 39";
    }
}
