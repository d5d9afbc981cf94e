/*
 * Binds QR_CODE and, unlike the other formats, accepts any BarcodeType and lets that value choose
 * its edit fragment.
 */
package app.barcode.format2;

import ab.barcodereader.R;

import app.barcode.content.BarcodeType;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class StructuredValue extends BarcodeValue {

    public StructuredValue(BarcodeType value) {
        super(value);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return BarcodeFormat2.QR_CODE;
    }

    /** The fragment is chosen by the content type of the value. */
    @Override
    public Fragment createFragment() {
        // Throws NullPointerException if value is null, because the fragment comes from the value
        // itself.
        return value.createFragment();
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(R.string.qr_code);
    }

    @Override
    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return com.google.zxing.BarcodeFormat.QR_CODE;
    }
}
