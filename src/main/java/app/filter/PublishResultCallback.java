/*
 * Bolts continuation that posts the HistoryFilter result of the preceding task into the view
 * model's sortOptions. postValue lets this run on a background thread, while observers are
 * notified on the main thread. It returns null, so the continuation task's own result is null.
 */
package app.filter;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import app.barcode.history.filter.HistoryFilter;
import app.helper.AppHelpers;

import bolts.Continuation;
import bolts.Task;

public final class PublishResultCallback implements Continuation {

    public final BarcodeFilterSortOptionsViewModel viewModel;

    public PublishResultCallback(BarcodeFilterSortOptionsViewModel barcodeFilterSortOptionsViewModel) {
        this.viewModel = barcodeFilterSortOptionsViewModel;
    }

    @Override
    public final Object then(Task taskExecutor) {
        BarcodeFilterSortOptionsViewModel viewModel = this.viewModel;
        Task task = taskExecutor;
        viewModel.sortOptions.postValue((HistoryFilter) AppHelpers.getTaskResult(task));
        return null;
    }
}
