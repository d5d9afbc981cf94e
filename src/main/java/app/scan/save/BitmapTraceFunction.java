package app.scan.save;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.function.Function;

/**
 * Wraps the bitmap with the given integer and passes timing and bitmap size to a static call.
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
        // Read before the wrapper is built, so the recorded time covers its construction.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        e.g.e.b.b.a_2 image = new e.g.e.b.b.a_2(bitmap, intValue);
        e.g.e.b.b.a_2.c(-1, 1, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), intValue);
        return image;
    }
}
