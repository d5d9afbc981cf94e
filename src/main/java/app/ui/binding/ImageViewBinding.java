/*
 * Abstract data-binding base that exposes a single image view. A subclass constructor finds the
 * view and passes it in together with the binding component, root and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
    public final AppCompatImageView image;

    public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
