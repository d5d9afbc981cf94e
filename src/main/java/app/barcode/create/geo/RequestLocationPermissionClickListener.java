/*
 * Click listener that asks the fragment's permissionsDelegate for ACCESS_FINE_LOCATION alone. The
 * outcome is delivered to the fragment's actionListener.
 */
package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeFragment;

import android.view.View;

import app.permission3.SinglePermission;

/**
 * <p>
 * Request fine location permission.
 * </p>
 */
public final class RequestLocationPermissionClickListener implements android.view.View.OnClickListener {

    public final UpsertGeoBarcodeFragment fragment;

    public RequestLocationPermissionClickListener(UpsertGeoBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        SinglePermission request = new SinglePermission("android.permission.ACCESS_FINE_LOCATION");
        // Both the delegate and the listener are read from the fragment at click time, not at
        // construction.
        fragment.permissionsDelegate.request(request, fragment.actionListener);
    }
}
