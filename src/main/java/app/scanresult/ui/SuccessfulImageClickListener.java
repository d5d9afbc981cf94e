/*
 * Opens the barcode detail screen when a successful-list row itself is clicked; child-view clicks
 * go to a separate listener that opens the image.
 */
package app.scanresult.ui;

import app.barcode.display2.BarcodeDisplayRequest;
import app.barcode.model.Barcode;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;
import ab.barcodereader.scanner.image.result.presentation.SuccessfulScannedImagesFragment;

import android.view.View;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SuccessfulImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SuccessfulScannedImagesFragment fragment;
    public final ImageScanResultViewModel viewModel;

    public SuccessfulImageClickListener(SuccessfulScannedImagesFragment fragment, ImageScanResultViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecyclerViewPresenter presenter = fragment.presenter;
        BaseQuickAdapter itemAdapter = presenter.adapter;
        // The cast holds because ScanResultPage submits lists of ScanResultItem to this presenter.
        Barcode barcode = ((ScanResultItem) itemAdapter.getItem(position)).result;
        // Only the database id is passed on, not the whole Barcode.
        new BarcodeDisplayRequest(barcode.databaseId).startFromFragment(fragment);
    }
}
