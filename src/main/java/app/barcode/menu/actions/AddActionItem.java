/*
 * Menu action for creating, using the add icon and the create title.
 */
package app.barcode.menu.actions;

import ab.barcodereader.R;

public class AddActionItem extends ActionItem {
    @Override
    public int getIconRes() {
        return R.drawable.ic_baseline_add_24;
    }

    @Override
    public int getTitleRes() {
        return R.string.create;
    }
}
