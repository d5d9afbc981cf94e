package lib.android.support.base.widget.recycler.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Default answers of a selection action mode callback that has no menu of its own.
 */
public final class ActionModeDefaults {

    /**
     * False: the menu was not changed.
     */
    public static boolean onPrepareActionMode(SelectionActionModeCallback callback, ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * False: the item is left to the other callbacks.
     */
    public static boolean onActionItemClicked(SelectionActionModeCallback callback, ActionMode mode, MenuItem item) {
        return false;
    }
}
