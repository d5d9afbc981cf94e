package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

/**
 * Lets the component inject the camera fragment it is given.
 */
public interface FragmentAttacher {
    void attach(BarcodeScannerCameraFragment fragment);
}
