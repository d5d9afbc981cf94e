/*
 * Binds UPC_E to numeric input of up to 6 characters and replaces the zxing encoder with a
 * PageRenderer.
 */
package app.barcode.format2;

import app.barcode.content.TextBarcode;
import app.barcode.generate.BarcodeEncoder;
import app.barcode.generate.PageRenderer;
import app.barcode.input.CompositeInputConfigurator;
import app.barcode.input.InputTypeConfigurator;
import app.barcode.input.MaxLengthConfigurator;
import app.barcode.input.TextInputConfigurator;
import app.barcode.validation.InputValidator;
import app.barcode.validation.LengthValidator;
import app.barcode.validation.Validators;

import android.content.Context;
import android.text.InputType;

public class IsbnValue extends BarcodeValue {

    public IsbnValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.UPC_E;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.UPC_E;
    }

    @Override
    public TextInputConfigurator createRule() {
        // Caps input at 6 characters with a numeric keyboard; the validator below uses the same 6.
        return new CompositeInputConfigurator(
                new MaxLengthConfigurator(6),
                new InputTypeConfigurator(InputType.TYPE_CLASS_NUMBER));
    }

    @Override
    public InputValidator createEditor(Context context) {
        // Digits validator from Validators wrapped around a LengthValidator set to 6.
        return Validators.createDigitsValidator(context, new LengthValidator(context, 6));
    }

    @Override
    public BarcodeEncoder createPresenter() {
        // Overrides the BarcodeValue encoder, so getZxingFormat is not used to build it;
        // ProductTextFunction turns each string into a StyleVariantFortyThree that holds the text.
        return new PageRenderer(ProductTextFunction.INSTANCE);
    }

    @Override
    public String getDisplayName(Context context) {
        return "UPC-E";
    }
}
