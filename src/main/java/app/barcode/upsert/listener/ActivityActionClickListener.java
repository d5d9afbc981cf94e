/*
 * Click listener that passes every click to the activity's confirmExit, so the activity decides
 * whether to leave.
 */
package app.barcode.upsert.listener;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import android.view.View;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ActivityActionClickListener implements View.OnClickListener {

    public final UpsertBarcodeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.confirmExit();
    }
}
