/*
 * Observer that applies each non-null UpsertAction it receives to the activity, which lets view
 * models drive UI changes by posting action objects such as HideWidgetAction.
 */
package app.barcode.upsert.listener;

import app.barcode.upsert.listener.action.UpsertAction;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import androidx.lifecycle.Observer;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class UpsertActionObserver implements Observer {

    public final UpsertBarcodeActivity activity;

    @Override
    public final void onChanged(Object object) {
        UpsertAction action = (UpsertAction) object;
        if (action != null) {
            action.apply(activity);
        }
    }
}
