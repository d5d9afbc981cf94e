/*
 * Immutable value holding a context, a title, a bitmap, two integer slots and a corner radius,
 * which a loader casts its source back to before use.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageRequest implements ImageSource {

    public final Context context;
    public final String title;
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public final int cornerRadius;

    /**
     * Arguments come in a different order from the field declarations, with width before title and
     * height before bitmap, so callers must match this order.
     */
    public ImageRequest(Context context, int width, String title, int height, Bitmap bitmap, int cornerRadius) {
        this.context = context;
        this.width = width;
        this.title = title;
        this.height = height;
        this.bitmap = bitmap;
        this.cornerRadius = cornerRadius;
    }
}
