/*
 * Renders encoded text into a bitmap of the requested pixel size, reporting layout or ZXing
 * encoding failures as checked exceptions.
 */
package app.barcode.generate;

import android.graphics.Bitmap;

import app.layout.LayoutException;

import com.google.zxing.WriterException;

public interface BarcodeEncoder {
    Bitmap encode(String encodedText, int widthPx, int heightPx) throws LayoutException, WriterException;
}
