/*
 * Callback that performs one action on the barcode scanner camera fragment.
 */
package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

public interface FragmentAction {
    void run(BarcodeScannerCameraFragment fragment);
}
