/*
 * Encodes text with ZXing's MultiFormatWriter for one fixed BarcodeFormat and paints the resulting
 * bit matrix as a black and white ARGB bitmap.
 */
package app.barcode.generate;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.common.collect.ImmutableMap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.StandardCharsets;

import java.util.Map;

public class ZxingBarcodeEncoder implements BarcodeEncoder {
    public static final Map<EncodeHintType, ?> HINTS;

    public final BarcodeFormat writer;

    static {
        final EncodeHintType hintKey = EncodeHintType.CHARACTER_SET;
        final String charsetName = StandardCharsets.UTF_8.name();
        // The CHARACTER_SET hint makes ZXing encode the text as UTF-8 rather than its default
        // charset, so non-ASCII content survives.
        HINTS = ImmutableMap.of(hintKey, charsetName);
    }

    public ZxingBarcodeEncoder(BarcodeFormat writer) {
        this.writer = writer;
    }

    @Override
    public Bitmap encode(String encodedText, int widthPx, int heightPx) throws WriterException {
        // Encode the text into a bit matrix first
        final BitMatrix matrix = new MultiFormatWriter().encode(
                encodedText,
                writer,
                widthPx,
                heightPx,
                HINTS
        );

        // Dimensions come from the matrix rather than from widthPx and heightPx, since the writer
        // may return a matrix of a different size.
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        final int[] rawPixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            // Pixels are stored row by row: with width 100, the cell at x 3, y 2 lands at index
            // 203.
            int offset = y * width;
            for (int x = 0; x < width; ++x) {
                rawPixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because rawPixels has no padding between rows.
        bitmap.setPixels(rawPixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
