/*
 * Binds EAN_13 to numeric input of up to 12 characters, renders through a PageRenderer, and has
 * its own toString.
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

public class SmsValue extends BarcodeValue {

    public SmsValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.EAN_13;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.EAN_13;
    }

    @Override
    public TextInputConfigurator createRule() {
        // Caps input at 12 characters with a numeric keyboard; the validator below uses the same
        // 12.
        return new CompositeInputConfigurator(
                new MaxLengthConfigurator(12),
                new InputTypeConfigurator(InputType.TYPE_CLASS_NUMBER));
    }

    @Override
    public InputValidator createEditor(Context context) {
        // Digits validator from Validators wrapped around a LengthValidator set to 12.
        return Validators.createDigitsValidator(context, new LengthValidator(context, 12));
    }

    @Override
    public BarcodeEncoder createPresenter() {
        // Overrides the BarcodeValue encoder, so getZxingFormat is not used to build it;
        // TextValueFunction turns each string into a StyleVariantTen that holds the text.
        return new PageRenderer(TextValueFunction.INSTANCE);
    }

    @Override
    public String toString() {
        // Differs from the base toString in three ways: it passes the constant EAN_13 rather than
        // calling getFormat, it labels the value "valueType", and it leaves out the zxing format.
        e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("type", BarcodeFormat2.EAN_13);
        helper.e("valueType", value);
        return helper.toString();
    }

    @Override
    public String getDisplayName(Context context) {
        return "EAN-13";
    }
}
