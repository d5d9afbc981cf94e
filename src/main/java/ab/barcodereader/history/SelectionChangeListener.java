package ab.barcodereader.history;

import androidx.appcompat.app.AppCompatActivity;

import ab.barcodereader.ui.common.BarcodeItem;

import com.mikepenz.fastadapter.ISelectionListener;

/**
 * Keeps the selection mode in step with the selection: its title counts the selected rows, and it
 * ends when none is left.
 */
class SelectionChangeListener implements ISelectionListener<BarcodeItem> {

    private final BarcodeHistoryFragment fragment;

    SelectionChangeListener(BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(BarcodeItem item, boolean selected) {
        if (fragment.getActivity() instanceof AppCompatActivity) {
            fragment.actionModeHelper.checkActionMode((AppCompatActivity) fragment.getActivity());
        }
    }
}
