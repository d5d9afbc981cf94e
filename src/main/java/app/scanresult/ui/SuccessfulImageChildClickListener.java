/*
 * Opens the source image of a successful-list row when a child view in that row is clicked,
 * finding the row in the fragment presenter's adapter.
 */
package app.scanresult.ui;

import app.media.view.ViewImageIntent;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;
import ab.barcodereader.scanner.image.result.presentation.SuccessfulScannedImagesFragment;

import android.view.View;

import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SuccessfulImageChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SuccessfulScannedImagesFragment fragment;
    public final ImageScanResultViewModel viewModel;

    public SuccessfulImageChildClickListener(SuccessfulScannedImagesFragment fragment, ImageScanResultViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter<ScanResultItem, BindingQuickAdapter.BindingViewHolder> successAdapter = fragment.presenter.adapter;
        ScanResultItem item = successAdapter.getItem(position);
        // Uses the uri kept in the item's Media, the image the barcode was read from, so rows from
        // the same image open the same picture.
        new ViewImageIntent(item.media.getContentUri()).startFromFragment(fragment);
    }
}
