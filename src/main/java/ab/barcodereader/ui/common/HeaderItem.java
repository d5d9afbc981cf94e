package ab.barcodereader.ui.common;

import ab.barcodereader.R;

/**
 * A section title in a list; it cannot be selected.
 */
public class HeaderItem extends SingleTextItem {

    public HeaderItem(String title) {
        super(title);
        withSelectable(false);
    }

    @Override
    public int c() {
        return R.id.header;
    }
}
