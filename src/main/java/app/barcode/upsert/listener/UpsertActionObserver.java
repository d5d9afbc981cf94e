package app.barcode.upsert.listener;

import app.barcode.upsert.listener.action.UpsertAction;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import b.t.s;

import lombok.RequiredArgsConstructor;

/**
 * Runs each UpsertAction it receives against the activity it was built with.
 */
@RequiredArgsConstructor
public final class UpsertActionObserver implements s {

    public final UpsertBarcodeActivity activity;

    /**
     * A null action is ignored; anything other than an UpsertAction fails the cast.
     */
    @Override
    public final void a(Object object) {
        UpsertAction action = (UpsertAction) object;
        if (action != null) {
            action.apply(activity);
        }
    }
}
