/*
 * Contract for one barcode format paired with its content value. Each implementation supplies its
 * format constant, its zxing format and its display name, plus factories for the edit fragment,
 * the input rule, the validator and the encoder. The value can be read and replaced, and getName
 * and getType only forward to getDisplayName and getFormat.
 */
package app.barcode.format2;

import app.barcode.content.BarcodeType;
import app.barcode.generate.BarcodeEncoder;
import app.barcode.input.TextInputConfigurator;
import app.barcode.validation.InputValidator;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface BarcodeFormat {

    BarcodeFormat2 getFormat();

    Fragment createFragment();

    String getDisplayName(Context context);

    com.google.zxing.BarcodeFormat getZxingFormat();

    TextInputConfigurator createRule();

    InputValidator createEditor(Context context);

    BarcodeType getValue();

    void setValue(BarcodeType barcodeValue);

    BarcodeEncoder createPresenter();

    /**
     * The name callers use for getDisplayName.
     */
    default String getName(Context context) {
        return getDisplayName(context);
    }

    /**
     * The name callers use for getFormat.
     */
    default BarcodeFormat2 getType() {
        return getFormat();
    }
}
