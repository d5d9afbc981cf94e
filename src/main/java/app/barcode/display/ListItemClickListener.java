/*
 * Reports a tapped field row to the view model as an IntState event that holds its adapter
 * position. The clicked view and item are ignored, so only the index reaches the view model.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.View;

import app.barcode.display.state.IntState;
import app.recycler.ItemClickCallback;
import app.recycler.ListItem;

public final class ListItemClickListener implements ItemClickCallback {

    public final DisplayBarcodeFragment fragment;

    public ListItemClickListener(DisplayBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View clickedView, int position, ListItem clickedItem) {
        fragment.viewModel.dispatchEvent(new IntState(position));
    }
}
