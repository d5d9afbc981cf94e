/*
 * Binds the ITF constant and the zxing ITF format to digit-only input of up to 40 characters, with
 * a fixed display name.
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

public class CalendarValue extends BarcodeValue {

    public CalendarValue(TextBarcode value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.ITF;
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.ITF;
    }

    @Override
    public TextInputConfigurator createRule() {
        // Limits the field to 40 characters and a numeric keyboard; the validator below also
        // receives 40, so the two limits match.
        return new CompositeInputConfigurator(
                new MaxLengthConfigurator(40),
                new InputTypeConfigurator(InputType.TYPE_CLASS_NUMBER));
    }

    @Override
    public InputValidator createEditor(Context context) {
        // Wraps a LengthValidator with the limit 40 inside the digits validator from Validators;
        // what each one checks is defined in those classes.
        return Validators.createDigitsValidator(context, new LengthValidator(context, 40));
    }

    @Override
    public String getDisplayName(Context context) {
        // Fixed English text rather than a resource, so it is the same in every locale.
        return "ITF";
    }
}
