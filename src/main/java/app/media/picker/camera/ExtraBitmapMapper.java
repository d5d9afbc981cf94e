/*
 * Shared mapper that reads the "data" entry of an extras Bundle as a Bitmap. A missing entry
 * yields null, and a value of another type throws ClassCastException.
 */
package app.media.picker.camera;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.function.Function;

public final class ExtraBitmapMapper implements Function {
    public static final ExtraBitmapMapper INSTANCE = new ExtraBitmapMapper();

    @Override // java.util.function.Function
    public Object apply(Object extras) {
        return (Bitmap) ((Bundle) extras).get("data");
    }
}
