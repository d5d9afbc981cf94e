package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import app.callback.EventCallback;
import app.history.HistoryTag;

/**
 * Accepts results that must be HistoryTag instances; any other type throws.
 */
public final class ResultHandler implements EventCallback {

    public final BarcodeHistoryFragment fragment;

    public ResultHandler(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(final Object o) {
        // The result is only type-checked; nothing else is done with it.
        final HistoryTag tag = (HistoryTag) o;
    }
}
