/*
 * Reads back the AppItem stored in a list row's value field; the cast fails if the row holds
 * anything else.
 */
package app.picker;

import com.google.common.base.Function;

import app.item.AppItem;
import c.a.a.item.list.IconListItem;

public final class BarcodeResultFunction implements Function<IconListItem, AppItem> {

    public static final BarcodeResultFunction INSTANCE = new BarcodeResultFunction();

    @Override
    public AppItem apply(IconListItem input) {
        return (AppItem) input.value;
    }
}
