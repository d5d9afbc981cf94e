/*
 * Delivers loaded scan results to the result screen. As a lifecycle listener, it submits failed
 * results to the failed-images fragment and barcode items to the successful-images fragment, and
 * it shows the activity's fab when showBanner is set.
 */
package app.scanresult.ui;

import app.barcode2.ScanResult;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultActivity;
import ab.barcodereader.scanner.image.result.presentation.ScanFailedImagesFragment;
import ab.barcodereader.scanner.image.result.presentation.SuccessfulScannedImagesFragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.lifecycle.LifecycleListener;

import java.util.List;

public class ScanResultPage implements LifecycleListener {
    public final List<ScanResult> failedResults;

    public final List<ScanResultItem> successfulResults;

    /**
     * True only when no result was without barcodes, as ScanResultsLoader computes it.
     */
    public final boolean showBanner;

    public ScanResultPage(List<ScanResultItem> successfulResults, boolean showBanner, List<ScanResult> failedResults) {
        this.showBanner = showBanner;
        this.failedResults = failedResults;
        this.successfulResults = successfulResults;
    }

    @Override
    public void onFragment(Fragment fragment) {
        // Fragments of any other type are ignored.
        if (fragment instanceof ScanFailedImagesFragment) {
            ScanFailedImagesFragment failedFragment = (ScanFailedImagesFragment) fragment;
            failedFragment.recyclerPresenter.submitList(failedResults);
        } else if (fragment instanceof SuccessfulScannedImagesFragment){
            SuccessfulScannedImagesFragment successfulFragment = (SuccessfulScannedImagesFragment) fragment;
            successfulFragment.presenter.submitList(successfulResults);
        }
    }

    @Override
    public void onActivity(AppCompatActivity activity) {
        // Nothing hides the fab when the flag is false, so it keeps the visibility it already has.
        if (showBanner) {
            // Class.cast throws if the activity is not an ImageScanResultActivity.
            ImageScanResultActivity resultActivity = ImageScanResultActivity.class.cast(activity);
            resultActivity.binding.fab.setVisibility(View.VISIBLE);
        }
    }
}
