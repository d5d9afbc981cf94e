/*
 * Wraps an Intent from Optional.ifPresent in a StartIntentAction and posts it on the view model's
 * action stream for the fragment to start; an argument that is not an Intent fails the cast.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import android.content.Intent;

import app.mvi.viewmodel.BaseViewModel;

import java.util.function.Consumer;

public final class LaunchIntentConsumer implements Consumer {

    public final BarcodeHistoryViewModel viewModel;

    public LaunchIntentConsumer(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object p) {
        final BaseViewModel viewModel = this.viewModel;
        final Intent it = (Intent) p;
        viewModel.viewActionLiveData.setValue(new StartIntentAction(it));
    }
}
