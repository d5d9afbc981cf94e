/*
 * Turns an app entry into a list row for the pick-app dialog. BarcodeResultFunction reverses this
 * by reading the entry back from the row's value.
 */
package app.picker;

import ab.barcodereader.app.picker.PickAppDialogViewModel;

import com.google.common.base.Function;

import app.item.AppItem;
import c.a.a.item.list.IconListItem;
import app.ui.bind.PlainText;

public final class PickAppViewModelMapper implements Function<AppItem, IconListItem> {

    public final PickAppDialogViewModel viewModel;

    public PickAppViewModelMapper(PickAppDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public IconListItem apply(AppItem input) {
        final IconListItem iconListItem = new IconListItem();
        // The app icon becomes the row's second icon and also sets the row's visibility value
        // through visibilityFor.
        iconListItem.visibility = iconListItem.visibilityFor(iconListItem.icon2 = input.icon);
        // String.valueOf turns a null label into the text "null" instead of throwing.
        iconListItem.tagLine = new PlainText(String.valueOf(input.label));
        iconListItem.value = input;
        return iconListItem;
    }
}
