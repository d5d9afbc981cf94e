package c.a.a.item.list;

import app.ui.bind.ImageSpec;

/**
 * Base class that represents an item in a list that is presented to the user.
 */
public abstract class BaseListItem extends CheckableItem {

    /**
     * Starts as EMPTY, not null, so visibilityFor reports GONE until an icon is set.
     */
    public ImageSpec icon = ImageSpec.EMPTY;

}
