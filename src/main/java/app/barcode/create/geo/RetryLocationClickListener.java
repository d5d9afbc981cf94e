/*
 * Snackbar retry action that calls the geo view model's save again, the same call made once a
 * provider turns out enabled.
 */
package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeFragment;

import android.view.View;

public final class RetryLocationClickListener implements View.OnClickListener {
    public final UpsertGeoBarcodeFragment fragment;

    public RetryLocationClickListener(UpsertGeoBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        this.fragment.viewModel.save();
    }

}
