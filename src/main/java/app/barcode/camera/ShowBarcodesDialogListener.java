package app.barcode.camera;

import ab.barcodereader.barcode.scan.camera.presentation.TemporalBarcodesDialog;
import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import app.intent4.IntentLauncherBase;

import app.temporal.ui.TemporalBarcodesStore;

import java.util.Objects;

/**
 * Presents the dialog that contains barcode previews.
 */
public final class ShowBarcodesDialogListener implements e.b.a.b.b.g_2 {

    public final TemporalBarcodesStore result;

    public ShowBarcodesDialogListener(TemporalBarcodesStore result) {
        this.result = result;
    }

    @Override
    public void a(e.b.a.b.b.e_2 source) {
        TemporalBarcodesStore result1 = result;
        // The source must be the camera fragment; any other source throws ClassCastException at
        // this cast.
        BarcodeScannerCameraFragment fragment = (BarcodeScannerCameraFragment) (CameraStateSource) source;

        IntentLauncherBase intentLauncher = result1;

        Objects.requireNonNull(fragment);
        // A new dialog is created on every call and shown by the store under the tag
        // "showBarcodesDialog".
        TemporalBarcodesDialog dialog = new TemporalBarcodesDialog();

        b.q.b.l_2 f = fragment;

        intentLauncher.showDialog(dialog, f.x(), "showBarcodesDialog");
    }
}
