/*
 * Contract for filling a given bitmap with the contents of a camera image.
 */
package app.image;

import android.graphics.Bitmap;
import android.media.Image;

public interface YuvConverter {
	void convert(Image image, Bitmap bitmap);
}
