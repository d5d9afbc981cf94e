package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

/**
 * Registers a click listener for the fragment with its result store.
 */
public final class FragmentReadyListener implements e.b.a.b.b.g_2 {

    public static final FragmentReadyListener INSTANCE = new FragmentReadyListener();

    @Override
    public void a(e.b.a.b.b.e_2 source) {
        // The source must be the camera fragment; any other source throws ClassCastException at
        // this cast.
        BarcodeScannerCameraFragment s = (BarcodeScannerCameraFragment) (CameraStateSource) source;
        s.resultStore.showPermissionDialog(s.D0(), new PermissionRationaleClickListener(s));
    }
}
