package app.scan.save;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;

import java.util.function.Function;

/**
 * Wraps the bitmap in an input image, with the given integer as its rotation in degrees.
 */
public final class BitmapTraceFunction implements Function {
    public final Bitmap bitmap;

    public BitmapTraceFunction(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Bitmap bitmap = this.bitmap;
        int intValue = ((Integer) obj).intValue();
        InputImage image = InputImage.fromBitmap(bitmap, intValue);
        return image;
    }
}
