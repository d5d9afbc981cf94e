package app.barcode.generate;

import android.graphics.Bitmap;

import e.g.f.t;

public interface BarcodeEncoder {
    /**
     * Renders the text as a barcode bitmap, sized from widthPx and heightPx.
     */
    Bitmap encode(String encodedText, int widthPx, int heightPx) throws e.a.a.a.f_2, t;
}
