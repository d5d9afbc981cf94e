package lib.android.support.base.widget.recycler.actionmode;

import android.view.ActionMode;

import app.selection.keys.SelectionCount;

/**
 * Action mode callback of a recycler selection: besides the action mode events it is told the new
 * count each time the selection changes.
 */
public interface SelectionActionModeCallback extends ActionMode.Callback {

    void onSelectionChanged(SelectionCount selection);
}
