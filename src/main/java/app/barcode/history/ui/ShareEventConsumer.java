/*
 * Wraps an Intent from Optional.ifPresent in a LaunchIntentAction and posts it on the view model's
 * action stream, so the fragment starts it; an argument that is not an Intent fails the cast.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import android.content.Intent;

import app.mvi.viewmodel.BaseViewModel;

import java.util.function.Consumer;

public final class ShareEventConsumer implements Consumer {

    public final BarcodeHistoryViewModel viewModel;

    public ShareEventConsumer(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object p) {
        final BaseViewModel viewModel = this.viewModel;
        final Intent it = (Intent) p;
        viewModel.viewActionLiveData.setValue(new LaunchIntentAction(it));
    }
}
