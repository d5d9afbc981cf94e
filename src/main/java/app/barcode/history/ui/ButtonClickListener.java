/*
 * Turns a click on the bound view into a ViewEvent of type 8 and sends it to the fragment's
 * history view model, which is read when the click happens.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import android.view.View;

import app.mvi.viewmodel.ViewEvent;

public final class ButtonClickListener implements View.OnClickListener {
    public final BarcodeHistoryFragment fragment;

    public ButtonClickListener(final BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final BarcodeHistoryFragment fragment = this.fragment;
        final ViewEvent event = new ViewEvent(8);
        fragment.barcodeHistoryViewModel.onEvent(event);
    }
}
