/*
 * Binds UPC_A to digit-only input of up to 11 characters, with a fixed display name and the
 * default zxing encoder.
 */
package app.barcode.format2;

import app.barcode.content.TextBarcode;
import app.barcode.input.CompositeInputConfigurator;
import app.barcode.input.InputTypeConfigurator;
import app.barcode.input.MaxLengthConfigurator;
import app.barcode.input.TextInputConfigurator;
import app.barcode.validation.InputValidator;
import app.barcode.validation.LengthValidator;
import app.barcode.validation.Validators;

import android.content.Context;
import android.text.InputType;

public class ProductValue extends BarcodeValue {

    public ProductValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.UPC_A;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.UPC_A;
    }

    @Override
    public TextInputConfigurator createRule() {
        // Caps input at 11 characters with a numeric keyboard; the validator below uses the same
        // 11.
        return new CompositeInputConfigurator(
                new MaxLengthConfigurator(11),
                new InputTypeConfigurator(InputType.TYPE_CLASS_NUMBER));
    }

    @Override
    public InputValidator createEditor(Context context) {
        // Digits validator from Validators wrapped around a LengthValidator set to 11.
        return Validators.createDigitsValidator(context, new LengthValidator(context, 11));
    }

    @Override
    public String getDisplayName(Context context) {
        // Fixed English text rather than a resource, so it is the same in every locale.
        return "UPC-A";
    }
}
