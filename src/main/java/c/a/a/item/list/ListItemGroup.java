/*
 * List row that wraps a new IconListItem and has its own empty tag line.
 */
package c.a.a.item.list;

import app.ui.bind.TextSpec;

public class ListItemGroup extends BaseListItem {

    public IconListItem item;
    public TextSpec tagLine;

    public ListItemGroup() {
        item = new IconListItem();
        tagLine = TextSpec.EMPTY;
    }

}
