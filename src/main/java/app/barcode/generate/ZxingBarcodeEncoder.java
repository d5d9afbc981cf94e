package app.barcode.generate;

import android.graphics.Bitmap;
import android.graphics.Color;

import e.g.b.b.a0;
import e.g.f.g_2;
import e.g.f.j_2;
import e.g.f.t;

import java.util.Map;

public class ZxingBarcodeEncoder implements BarcodeEncoder {
    public static final Map<g_2, ?> HINTS;

    public final e.g.f.a_2 writer;

    static {
        // One fixed character-set hint, built once and passed with every encode.
        final g_2 hintKey = g_2.CHARACTER_SET;
        final String charsetName = e.g.b.a.b_2.b.name();
        e.g.a.d.b.b_2.q(hintKey, charsetName);
        HINTS = a0.c(1, new Object[]{hintKey, charsetName});
    }

    public ZxingBarcodeEncoder(e.g.f.a_2 writer) {
        this.writer = writer;
    }

    @Override
    public Bitmap encode(String encodedText, int widthPx, int heightPx) throws t {
        // Encode the text into a bit matrix first
        final e.g.f.w.b_2 matrix = new j_2().a(
                encodedText,
                writer,
                widthPx,
                heightPx,
                HINTS
        );

        // Bitmap dimensions come from the matrix, not from the requested size.
        final int width = matrix.k;
        final int height = matrix.l;
        // Row-major layout: pixel (x, y) sits at y * width + x, e.g. x=3, y=2 in a width-10 matrix
        // is index 23.
        final int[] rawPixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            int offset = y * width;
            for (int x = 0; x < width; ++x) {
                // Set bits become black modules and clear bits become white.
                rawPixels[offset + x] = matrix.b(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width because rows are packed with no padding.
        bitmap.setPixels(rawPixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
