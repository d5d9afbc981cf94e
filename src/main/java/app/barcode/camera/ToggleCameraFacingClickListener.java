package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import android.view.View;

public final class ToggleCameraFacingClickListener implements View.OnClickListener {

    public final BarcodeScannerCameraFragment fragment;

    public ToggleCameraFacingClickListener(BarcodeScannerCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each click sends event 105 to the fragment; the listener keeps no state of its own.
        fragment.sendEvent(105);
    }
}
