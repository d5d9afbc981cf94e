/*
 * Supplies a fixed two-entry list of share choices, a text option carrying value 0 followed by an
 * image option carrying value 1, each shown with its own icon and label.
 */
package ab.barcodereader.presentation.common;

import ab.barcodereader.R;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableList;

import c.a.a.choice.ListContent;
import c.a.a.choice.ListViewModel;
import c.a.a.item.list.IconListItem;

public class BarcodeShareOptionsDialog$BarcodeShareOptionsViewModel extends ListViewModel<IconListItem> {
    @NonNull
    @Override
    public ListContent<IconListItem> getContent() {
        IconListItem text = new IconListItem();
        text.withIcon(R.drawable.ic_baseline_text_fields_24);
        text.withTagLine(R.string.text);
        text.value = 0;

        IconListItem image = new IconListItem();
        image.withIcon(R.drawable.ic_baseline_image_24);
        image.withTagLine(R.string.image);
        image.value = 1;

        // ImmutableList.copyOf fixes the order as text then image, and callers get a list they
        // cannot add to, remove from or reorder.
        return new ListContent<>(ImmutableList.copyOf(new IconListItem[]{text, image}));
    }
}
