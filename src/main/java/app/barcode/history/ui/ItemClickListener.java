/*
 * Handles a click on a child view inside a history row by running that row's action with the
 * clicked view's context and the fragment's permission requestor.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import android.content.Context;
import android.view.View;

import app.barcode.history.HistoryItemViewHolder;
import app.recycler.ChildClickCallback;
import app.recycler.ListItem;

public final class ItemClickListener implements ChildClickCallback {

    public final BarcodeHistoryFragment fragment;

    public ItemClickListener(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChildClick(final View v, final int position, final ListItem item) {
        final BarcodeHistoryFragment fragment = this.fragment;
        // Every item this callback receives must be a HistoryItemViewHolder, or the cast throws;
        // the position argument is not used.
        final HistoryItemViewHolder viewHolder = (HistoryItemViewHolder) item;
        final Context context = v.getContext();
        viewHolder.action.run(context, fragment.permissionRequestor);
    }
}
