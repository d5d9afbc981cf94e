package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the fragment for swipe-to-refresh handling.
 */
public final class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final BarcodeHistoryFragment fragment;

    public RefreshListener(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
