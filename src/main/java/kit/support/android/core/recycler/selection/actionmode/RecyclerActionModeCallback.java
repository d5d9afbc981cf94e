package kit.support.android.core.recycler.selection.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.zaltaza.android.wheelie.yara.selection.ItemSelector;
import com.zaltaza.android.wheelie.yara.selection.SelectionItem;

import app.recycler.adapter.listener.AdapterCallback;
import app.selection.keys.SelectionCount;
import lib.android.support.base.widget.recycler.actionmode.SelectionActionModeCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a contextual action mode open while items of a recycler list are selected: it starts with
 * the first selected item, shows the count as its title and ends when nothing is selected any
 * more. Closing the mode clears the selection. The registered callbacks build its menu and handle
 * its events.
 */
public class RecyclerActionModeCallback implements ItemSelector.Listener {
    public final SelectionItem.Adapter adapter;
    public final AdapterCallback host;
    public final Callbacks callbacks = new Callbacks();
    /**
     * Null while no action mode is shown.
     */
    public ActionMode actionMode;

    public RecyclerActionModeCallback(SelectionItem.Adapter adapter, AdapterCallback host) {
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public void onSelectionChanged(SelectionCount selection) {
        if (selection.count > 0) {
            if (actionMode == null) {
                actionMode = host.startActionMode(callbacks);
            }
            if (actionMode != null) {
                actionMode.setTitle(String.valueOf(selection.count));
            }
        } else if (actionMode != null) {
            actionMode.finish();
        }
        callbacks.onSelectionChanged(selection);
    }

    /**
     * Hands the action mode events to every registered callback, in registration order.
     */
    public class Callbacks implements ActionMode.Callback {
        public final List<SelectionActionModeCallback> list = new ArrayList<>();

        public void register(SelectionActionModeCallback callback) {
            list.add(callback);
        }

        public void onSelectionChanged(SelectionCount selection) {
            for (SelectionActionModeCallback callback : list) {
                callback.onSelectionChanged(selection);
            }
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            boolean created = false;
            for (SelectionActionModeCallback callback : list) {
                created |= callback.onCreateActionMode(mode, menu);
            }
            return created;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            boolean updated = false;
            for (SelectionActionModeCallback callback : list) {
                updated |= callback.onPrepareActionMode(mode, menu);
            }
            return updated;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            for (SelectionActionModeCallback callback : list) {
                if (callback.onActionItemClicked(mode, item)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            for (SelectionActionModeCallback callback : list) {
                callback.onDestroyActionMode(mode);
            }
            // Cleared first, so the selection change below does not finish the mode again.
            actionMode = null;
            adapter.clearSelection();
        }
    }
}
