/*
 * Click handler for the pick-contact button. It does not open the picker directly. It asks the
 * fragment's permissionRequester to show its request with the fragment's pickerListener, so
 * picking goes on through that listener.
 */
package app.barcode.create.url.controller;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeFragment;

import android.view.View;

public final class PickContactClickListener implements View.OnClickListener {

    public final UpsertUrlBarcodeFragment fragment;

    public PickContactClickListener(UpsertUrlBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The two drawable and string pairs are passed to the requester in this order: the app
        // pair first, then the contact pair.
        fragment.permissionRequester.show(fragment, fragment.pickerListener,
            R.drawable.ic_android_black_24dp, R.string.app,
            R.drawable.ic_person_black_24dp, R.string.contact
        );
    }
}
