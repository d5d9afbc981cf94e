/*
 * ImageSpec that loads a drawable resource into an ImageView by its id, with equals and hashCode
 * both depending only on resId.
 */
package app.ui.bind;

import android.widget.ImageView;

import e.g.a.d.b.b_2;

public class ImageResource implements ImageSpec {

    public final int resId;

    public ImageResource(int resId) {
        this.resId = resId;
    }

    @Override
    public void applyToImage(ImageView imageView) {
        // The view looks the id up in its own resources on each apply.
        imageView.setImageResource(resId);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ImageResource
                && b_2.O(resId, ((ImageResource) o).resId);
    }

    @Override
    public int hashCode() {
        // An Integer's hash is its own value, so resId 42 hashes to 42.
        return Integer.valueOf(resId).hashCode();
    }
}
