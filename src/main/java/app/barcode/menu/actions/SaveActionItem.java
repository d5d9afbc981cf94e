/*
 * Menu action for saving, using the save icon and the save title.
 */
package app.barcode.menu.actions;

import ab.barcodereader.R;

public class SaveActionItem extends ActionItem {
    @Override
    public int getIconRes() {
        return R.drawable.ic_save_black_24dp;
    }

    @Override
    public int getTitleRes() {
        return R.string.save;
    }
}
