/*
 * Collects the icon, checkable flag, title and subtitle, then builds a text item wrapped in an
 * icon item. When checkable is set, the icon item is wrapped once more in a checkable item. Each
 * build creates new items, so one builder can be reused.
 */
package app.doodle.common.list.twoline;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialize.holder.ImageHolder;
import com.mikepenz.materialize.holder.StringHolder;

/**
 * Builds a two-line row: an {@link IconTwoLineItem} (its icon may be left out), wrapped in an
 * {@link IconTwoLineCheckableItem} when the row is checkable.
 */
public class TwoLineItemBuilder {

    private Drawable icon;
    private boolean checkable;
    private String title;
    private String subtitle;

    public TwoLineItemBuilder icon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public TwoLineItemBuilder checkable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    public TwoLineItemBuilder title(String title) {
        this.title = title;
        return this;
    }

    public TwoLineItemBuilder subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AbstractTwoLineItem<?, ?> build() {
        TwoLineItem textItem = new TwoLineItem();
        // The title and subtitle are wrapped even when null; the row then gets holders with null
        // text.
        textItem.setFirstLine(new StringHolder(title));
        textItem.setSecondLine(new StringHolder(subtitle));

        IconTwoLineItem iconItem = new IconTwoLineItem();
        iconItem.setTextItem(textItem);
        // The icon holder is set only for a non-null icon; otherwise the icon item keeps whatever
        // it has by default.
        if (icon != null) {
            iconItem.setIconHelper(new ImageHolder(icon));
        }

        // The return type is the common base, so callers get either the icon item or the checkable
        // wrapper.
        if (!checkable) {
            return iconItem;
        }
        IconTwoLineCheckableItem checkableItem = new IconTwoLineCheckableItem();
        checkableItem.setIconItem(iconItem);
        return checkableItem;
    }
}
