/*
 * Observer that turns each HistoryFilter it receives into an AccountRequest and sends that request
 * to the fragment's history view model.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import app.history.request.AccountRequest;
import app.barcode.history.filter.HistoryFilter;

import androidx.lifecycle.Observer;

public final class ResultObserver implements Observer {

    public final BarcodeHistoryFragment fragment;

    public ResultObserver(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        final BarcodeHistoryFragment fragment = this.fragment;
        // A value of any other type fails the cast; a null passes the cast and is wrapped as it
        // is.
        final HistoryFilter it = (HistoryFilter) value;
        final AccountRequest request = new AccountRequest(it);
        fragment.barcodeHistoryViewModel.onEvent(request);
    }
}
