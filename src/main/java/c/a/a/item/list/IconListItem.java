/*
 * List row with a second icon and a tag line. visibility tracks whether icon2 is set, so rows
 * built with withIcon show the icon and others hide it.
 */
package c.a.a.item.list;

import app.ui.bind.ImageResource;
import app.ui.bind.ImageSpec;
import app.ui.bind.TextResource;
import app.ui.bind.TextSpec;

public class IconListItem extends BaseListItem {

    public int visibility;

    public boolean selectable;

    public ImageSpec icon2;

    public TextSpec tagLine;

    public IconListItem() {
        icon2 = ImageSpec.EMPTY;
        tagLine = TextSpec.EMPTY;
        visibility = visibilityFor(icon2);
    }

    public IconListItem withIcon(int res) {
        ImageResource icon2 = new ImageResource(res);
        this.icon2 = icon2;
        // Visibility is recomputed because icon2 changed; a new ImageResource is never the EMPTY
        // instance, so this yields View.VISIBLE.
        visibility = visibilityFor(icon2);
        return this;
    }

    public IconListItem withTagLine(int res) {
        TextResource tagLine = new TextResource(res);
        this.tagLine = tagLine;
        return this;
    }

}
