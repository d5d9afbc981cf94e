/*
 * ImageSpec that clears an ImageView by setting a null drawable; ImageSpec.EMPTY is an instance of
 * it.
 */
package app.ui.bind;

import android.widget.ImageView;

public class EmptyImage implements ImageSpec {

    @Override
    public void applyToImage(ImageView imageView) {
        imageView.setImageDrawable(null);
    }
}
