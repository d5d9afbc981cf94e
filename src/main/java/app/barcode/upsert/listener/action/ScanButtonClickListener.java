/*
 * Forwards a click to the activity's action button through performClick, so the snackbar's retry
 * runs the same handler as tapping that button.
 */
package app.barcode.upsert.listener.action;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import android.view.View;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ScanButtonClickListener implements View.OnClickListener {

    public final UpsertBarcodeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.actionButton.performClick();
    }
}
