/*
 * Strategy for filling an ImageView; EMPTY is a shared instance that clears the view.
 */
package app.ui.bind;

import android.widget.ImageView;

public interface ImageSpec {
    public static final ImageSpec EMPTY = new EmptyImage();

    void applyToImage(ImageView imageView);
}
