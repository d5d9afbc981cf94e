/*
 * Dialog click listener that finishes the activity whichever button index i is passed.
 */
package app.barcode.upsert.listener;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import android.content.DialogInterface;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class FinishDialogListener implements DialogInterface.OnClickListener {

    public final UpsertBarcodeActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
