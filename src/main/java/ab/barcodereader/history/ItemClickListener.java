package ab.barcodereader.history;

import android.view.View;

import ab.barcodereader.ui.common.BarcodeItem;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

/**
 * While the selection mode is on, a tap selects or deselects the row instead of opening it.
 */
class ItemClickListener implements OnClickListener<BarcodeItem> {

    private final BarcodeHistoryFragment fragment;

    ItemClickListener(BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(View v, IAdapter<BarcodeItem> adapter, BarcodeItem item, int position) {
        return click(item, position);
    }

    /** Returns whether the tap was taken by the selection mode. */
    boolean click(BarcodeItem item, int position) {
        Boolean handled = fragment.actionModeHelper.onClick(item);
        return handled != null && handled;
    }
}
