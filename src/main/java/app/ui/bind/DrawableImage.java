/*
 * ImageSpec that shows one prebuilt Drawable.
 */
package app.ui.bind;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImage implements ImageSpec {

    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void applyToImage(ImageView imageView) {
        // The same Drawable object goes to every ImageView this spec is applied to, so those views
        // share its state.
        imageView.setImageDrawable(drawable);
    }
}
