/*
 * Passes a long press on a history row to the fragment's action mode helper, which needs the
 * hosting AppCompatActivity. The press counts as handled only when the helper returns an action
 * mode.
 */
package ab.barcodereader.history;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import ab.barcodereader.ui.common.BarcodeItem;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnLongClickListener;

/**
 * A long press selects the row and starts the selection mode.
 */
class ItemLongClickListener implements OnLongClickListener<BarcodeItem> {

    private final BarcodeHistoryFragment fragment;

    ItemLongClickListener(BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v, IAdapter<BarcodeItem> adapter, BarcodeItem item, int position) {
        return longClick(position);
    }

    /** Returns whether the selection mode is on afterwards. */
    boolean longClick(int position) {
        // Without an AppCompatActivity host no action mode can be started, so the press is
        // reported as not handled.
        if (!(fragment.getActivity() instanceof AppCompatActivity)) {
            return false;
        }
        ActionMode actionMode = fragment.actionModeHelper
                .onLongClick((AppCompatActivity) fragment.getActivity(), position);
        // A null action mode makes the press count as not consumed by this listener.
        return actionMode != null;
    }
}
