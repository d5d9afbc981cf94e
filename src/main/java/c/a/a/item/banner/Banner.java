/*
 * Mutable banner data: one image, three text specs and an optional click listener, with every spec
 * starting as EMPTY.
 */
package c.a.a.item.banner;

import android.view.View;

import app.ui.bind.ImageSpec;
import app.ui.bind.TextSpec;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

public class Banner {

    public ImageSpec image;
    public TextSpec tagLine;
    public TextSpec message;
    public TextSpec actionText;

    public View.OnClickListener clickListener;

    public Banner() {
        image = ImageSpec.EMPTY;
        tagLine = message = actionText = TextSpec.EMPTY;
    }

    @Override
    public String toString() {
        // The text from toString lists the four specs by field name through the helper returned by
        // b_2.c1. clickListener is left out.
        e_2 helper = b_2.c1(this);
        helper.e("image", image);
        helper.e("tagLine", tagLine);
        helper.e("message", message);
        helper.e("actionText", actionText);
        return helper.toString();
    }

}
