/*
 * One list row showing an icon and a label. The shared item type inflates the row through
 * ActionItemInflater, and bindItem pushes the two sources into the binding's views.
 */
package app.textactions;

import app.recycler.item.BindingItem;
import app.recycler.item.ViewBindingItemType;
import app.ui.binding.ImageTextItemBinding;
import app.ui.image.ImageSource;
import app.ui.text.TextSource;

import androidx.annotation.NonNull;

public class ActionItemAdapter extends BindingItem<ImageTextItemBinding> {

    /**
     * Shared by every instance, so all action rows use the same view type and inflater.
     */
    public static final ViewBindingItemType<ImageTextItemBinding> DIFF_CALLBACK =
            new ViewBindingItemType(0, ActionItemInflater.INSTANCE);

    public final ImageSource iconBinder;
    public final TextSource labelBinder;

    public ActionItemAdapter(
            @NonNull ImageSource iconBinder,
            @NonNull TextSource labelBinder) {
        super(DIFF_CALLBACK);
        this.iconBinder = iconBinder;
        this.labelBinder = labelBinder;
    }

    @Override
    public void bindItem(@NonNull ImageTextItemBinding itemBinding, int position) {
        iconBinder.applyTo(itemBinding.thumbnail);
        labelBinder.applyTo(itemBinding.captionText);
    }
}
