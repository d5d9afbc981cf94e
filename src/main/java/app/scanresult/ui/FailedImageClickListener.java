/*
 * Opens a tapped failed image in an image viewer. The clicked position is looked up in the
 * failed-images fragment's own presenter adapter rather than in the adapter argument, and the
 * item's uri is launched from the fragment.
 */
package app.scanresult.ui;

import app.barcode2.ScanResult;
import app.media.view.ViewImageIntent;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;
import ab.barcodereader.scanner.image.result.presentation.ScanFailedImagesFragment;

import android.view.View;

import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import timber.log.Timber;

public final class FailedImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ScanFailedImagesFragment fragment;
    public final ImageScanResultViewModel viewModel;

    public FailedImageClickListener(ScanFailedImagesFragment fragment, ImageScanResultViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This adapter holds the failed results that ScanResultPage submitted, so the position
        // indexes ScanResults that have no barcodes.
        BaseQuickAdapter<ScanResult, BindingQuickAdapter.BindingViewHolder> failedAdapter = fragment.recyclerPresenter.adapter;
        ScanResult item = failedAdapter.getItem(position);
        // Launch failures are caught and handed to Timber.e instead of escaping onItemClick.
        try {
            new ViewImageIntent(item.uri).startFromFragment(fragment);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
