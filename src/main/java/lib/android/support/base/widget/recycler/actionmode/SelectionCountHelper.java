package lib.android.support.base.widget.recycler.actionmode;

import app.selection.keys.SelectionCount;

/**
 * Default selection handling for callbacks that show nothing depending on the count.
 */
public final class SelectionCountHelper {

    /**
     * The count is left to the callbacks that display it; by default a change needs no work.
     */
    public static void onSelectionChanged(SelectionActionModeCallback callback, SelectionCount selection) {
    }
}
