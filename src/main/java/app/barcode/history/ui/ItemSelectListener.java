/*
 * Handles a click on a whole history row by sending a TimestampEvent built from the row's key to
 * the fragment's main view model, not to its history view model.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import android.view.View;

import app.barcode.history.HistoryItemViewHolder;
import app.recycler.ItemClickCallback;
import app.recycler.ListItem;
import app.message.TimestampEvent;

public final class ItemSelectListener implements ItemClickCallback {

    public final BarcodeHistoryFragment fragment;

    public ItemSelectListener(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final View v, final int position, final ListItem item) {
        final BarcodeHistoryFragment fragment = this.fragment;
        // Items must be HistoryItemViewHolder instances, or the cast throws.
        final HistoryItemViewHolder viewHolder = (HistoryItemViewHolder) item;
        fragment.mainViewModel.onEvent(new TimestampEvent(viewHolder.key));
    }
}
