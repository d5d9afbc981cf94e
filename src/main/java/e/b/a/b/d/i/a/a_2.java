package e.b.a.b.d.i.a;

import app.ui.image.DrawableResImage;

/**
 * The obfuscated name of the in-house drawable-resource image, app.ui.image.DrawableResImage: an
 * image given by a drawable resource id.
 */
public class a_2 extends DrawableResImage {

    public a_2(int resId) {
        super(resId);
    }
}
