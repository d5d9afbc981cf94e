package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import android.view.View;

public final class ToggleFlashClickListener implements View.OnClickListener {

    public final BarcodeScannerCameraFragment fragment;

    public ToggleFlashClickListener(BarcodeScannerCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each click sends event 104 to the fragment; the listener keeps no state of its own.
        fragment.sendEvent(104);
    }
}
