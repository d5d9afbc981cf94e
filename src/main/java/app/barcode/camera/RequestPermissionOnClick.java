/*
 * Click listener that sends event code 103 to the camera fragment, whichever view was clicked.
 */
package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import android.view.View;

public final class RequestPermissionOnClick implements View.OnClickListener {
    public final BarcodeScannerCameraFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.sendEvent(103);
    }

    public RequestPermissionOnClick(BarcodeScannerCameraFragment barcodescannercamerafragment) {
        this.fragment = barcodescannercamerafragment;
    }
}
