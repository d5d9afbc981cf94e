/*
 * Runs after the results-page task: it empties the shared result list and posts the task's result
 * to the view model's activity listeners.
 */
package app.scanresult.ui;

import app.barcode2.ScanResult;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;

import app.helper.AppHelpers;
import app.lifecycle.CallbackViewModel;
import app.lifecycle.LifecycleListener;
import app.scanresult.filter.ImageScanResultNavigator;

import com.google.common.collect.ImmutableList;

import java.util.List;

import bolts.Continuation;
import bolts.Task;

public final class ScanResultsClearer implements Continuation {
    public final ImageScanResultViewModel viewModel;

    public ScanResultsClearer(ImageScanResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        CallbackViewModel callbackViewModel = viewModel;
        List<ScanResult> results = ImageScanResultNavigator.results;
        // The static results are dropped once they have become a page, so they are not shown again
        // later.
        results.clear();
        // Nothing is added, so the list stays empty.
        results.addAll(ImmutableList.of());
        // The task result must be a LifecycleListener, such as the ScanResultPage built by
        // ScanResultsLoader, or the cast throws.
        callbackViewModel.activityListeners.postValue((LifecycleListener) AppHelpers.getTaskResult(task));
        return null;
    }
}
