package app.filter;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import app.barcode.history.filter.HistoryFilter;
import app.helper.AppHelpers;

public final class PublishResultCallback implements d.d_2 {

    public final BarcodeFilterSortOptionsViewModel viewModel;

    public PublishResultCallback(BarcodeFilterSortOptionsViewModel barcodeFilterSortOptionsViewModel) {
        this.viewModel = barcodeFilterSortOptionsViewModel;
    }

    @Override
    public final Object a(d.f_2 taskExecutor) {
        BarcodeFilterSortOptionsViewModel viewModel = this.viewModel;
        d.f_2 task = taskExecutor;
        // The task result is cast to HistoryFilter and handed straight to viewModel.sortOptions.
        viewModel.sortOptions.postValue((HistoryFilter) AppHelpers.getTaskResult(task));
        return null;
    }
}
