/*
 * Wraps a Bundle delivered by Optional.ifPresent in a ShowFilterDialogAction and posts it on the
 * view model's action stream; an argument that is not a Bundle fails the cast with
 * ClassCastException.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;

import android.os.Bundle;

import app.mvi.viewmodel.BaseViewModel;

import java.util.function.Consumer;

public final class FilterBundleConsumer implements Consumer {

    public final BarcodeHistoryViewModel viewModel;

    public FilterBundleConsumer(final BarcodeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object p) {
        final BaseViewModel viewModel = this.viewModel;
        final Bundle it = (Bundle) p;
        viewModel.viewActionLiveData.setValue(new ShowFilterDialogAction(it));
    }
}
