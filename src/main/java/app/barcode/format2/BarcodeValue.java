/*
 * Base class for the concrete formats. It holds the content value and answers the fragment, input
 * rule, validator and encoder factories by delegating to the BarcodeFormatMapper defaults, passing
 * itself. Subclasses supply getFormat, getZxingFormat and getDisplayName, and override a factory
 * where their format needs different input or output.
 */
package app.barcode.format2;

import app.barcode.content.BarcodeType;
import app.barcode.generate.BarcodeEncoder;
import app.barcode.input.TextInputConfigurator;
import app.barcode.validation.InputValidator;

import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class BarcodeValue implements BarcodeFormat {

    /**
     * Public and reassignable, so setValue is not the only way this field changes; it is null if
     * the constructor was given null.
     */
    public BarcodeType value;

    public BarcodeValue(BarcodeType barcodeValue) {
        this.value = barcodeValue;
    }

    @Override
    public BarcodeType getValue() {
        return value;
    }

    @Override
    public void setValue(BarcodeType value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Reads getZxingFormat and getFormat, which every concrete subclass here defines, and
        // hands them to the helper with the value under the labels shown before returning the
        // helper's string.
        e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("zxingFormat", getZxingFormat());
        helper.e("type", getFormat());
        helper.e("value", value);
        return helper.toString();
    }

    @Override
    public Fragment createFragment() {
        return BarcodeFormatMapper.createFragment(this);
    }

    @Override
    public TextInputConfigurator createRule() {
        return BarcodeFormatMapper.createRule(this);
    }

    @Override
    public InputValidator createEditor(Context context) {
        return BarcodeFormatMapper.createEditor(this, context);
    }

    @Override
    public BarcodeEncoder createPresenter() {
        return BarcodeFormatMapper.createPresenter(this);
    }

}
