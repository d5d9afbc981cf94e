package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mvi.viewmodel.ViewEvent;

/**
 * Holds the fragment for swipe-to-refresh handling.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BarcodeHistoryFragment fragment;

    public RefreshListener(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Type 0 always reloads the history, so a swipe shows the current list.
        fragment.barcodeHistoryViewModel.onEvent(ViewEvent.createDefault());
    }
}
