/*
 * Click listener that posts a LocationViewState with false flags and a null banner and result.
 * This makes LocationStateObserver hide the disabled-provider banner.
 */
package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel;

import android.view.View;

public final class DismissBannerClickListener implements View.OnClickListener {

    public final UpsertGeoBarcodeViewModel viewModel;

    public DismissBannerClickListener(UpsertGeoBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        this.viewModel.state.postValue(new LocationViewState(false, null, null, false, false));
    }

}
