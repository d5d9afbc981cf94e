/*
 * Bolts continuation that takes a finished task's list result and publishes it to the view model's
 * ssidList.
 */
package app.barcode.create.wifi.controller;

import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeViewModel;

import java.util.List;

import app.helper.AppHelpers;

import bolts.Continuation;
import bolts.Task;

public final class WifiListResultHandler implements Continuation {

    public final UpsertWifiBarcodeViewModel viewModel;

    public WifiListResultHandler(UpsertWifiBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        final List list = (List) AppHelpers.getTaskResult(task);
        // postValue can be called from a background thread. If several posts happen before the
        // main thread runs, observers see only the last one.
        viewModel.ssidList.postValue(list);
        // Returns null, so a continuation chained after this one receives no result.
        return null;
    }
}
