/*
 * A recycler row that shows one barcode field as a title and subtitle, with an optional image on
 * each side. ITEM_TYPE ties every instance to one view type built by BarcodeFieldItemFactory.
 * bindItem copies each source onto a TwoImageItemBinding and hides each image view whose source is
 * ImageSource.empty.
 */
package app.barcode.display;

import android.view.View;

import app.recycler.item.BindingItem;
import app.recycler.item.ViewBindingItemType;
import app.ui.binding.TwoImageItemBinding;
import app.ui.image.DrawableResImage;
import app.ui.image.ImageSource;
import app.ui.text.StringText;
import app.ui.text.TextSource;

import androidx.viewbinding.ViewBinding;

public class BarcodeFieldItem extends BindingItem {

    public static final ViewBindingItemType ITEM_TYPE = new ViewBindingItemType(0,
            BarcodeFieldItemFactory.INSTANCE);

    public final TextSource commandValue;
    public final TextSource textValue;
    public ImageSource actionImage;
    public final ImageSource secondaryImage;

    /**
     * Used for rows with an icon: the drawable resource becomes the right image, and the left
     * image stays empty.
     */
    public BarcodeFieldItem(int commandIcon, TextSource command, String text) {
        super(ITEM_TYPE);
        textValue = new StringText(text);
        secondaryImage = new DrawableResImage(commandIcon);
        actionImage = ImageSource.empty;
        commandValue = command;
    }

    public BarcodeFieldItem(TextSource command, String text) {
        super(ITEM_TYPE);
        textValue = new StringText(text);
        actionImage = ImageSource.empty;
        secondaryImage = ImageSource.empty;

        commandValue = command;
    }

    @Override
    public void bindItem(ViewBinding binding, int position) {
        // The cast assumes the view type produced a TwoImageItemBinding; any other binding throws
        // ClassCastException.
        TwoImageItemBinding itemBinding = (TwoImageItemBinding) binding;
        actionImage.applyTo(itemBinding.imageLeft);
        // This compares by reference to the shared ImageSource.empty. Both constructors set
        // actionImage to empty, so the left view stays GONE unless the public actionImage field is
        // reassigned before binding.
        itemBinding.imageLeft.setVisibility(
                actionImage != ImageSource.empty ? View.VISIBLE : View.GONE);

        secondaryImage.applyTo(itemBinding.imageRight);
        itemBinding.imageRight
                .setVisibility(secondaryImage != ImageSource.empty ? View.VISIBLE : View.GONE);

        commandValue.applyTo(itemBinding.titleText);
        textValue.applyTo(itemBinding.subtitleText);
    }
}
