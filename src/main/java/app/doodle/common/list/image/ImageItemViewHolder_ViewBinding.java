/*
 * Fills and later clears the image field of an ImageItemViewHolder: the constructor looks the view
 * up in the row, and unbind releases it.
 */
package app.doodle.common.list.image;

import android.view.View;
import android.widget.ImageView;

import app.doodle.common.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageItemViewHolder_ViewBinding implements Unbinder {

    private ImageItemViewHolder target;

    public ImageItemViewHolder_ViewBinding(ImageItemViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the row has no view with this id or that view is not an
        // ImageView.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageItemViewHolder target = this.target;
        // A second call throws because the first one nulled target.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.image = null;
    }
}
