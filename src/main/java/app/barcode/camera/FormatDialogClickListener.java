package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;
import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;

import android.view.View;

import java.util.Objects;

/**
 * Opens the barcode format selection dialog from the scan fragment.
 */
public final class FormatDialogClickListener implements View.OnClickListener {

    public final BarcodeScannerCameraFragment fragment;

    public FormatDialogClickListener(BarcodeScannerCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        b.q.b.l_2 f = fragment;
        Objects.requireNonNull(f);
        // Shows the dialog under the tag "selectBarcodeFormatValueTypes"; the null check above
        // makes a missing fragment fail before the dialog is built.
        new SelectBarcodeFormatValueTypesDialog()
            .show(f.x(), "selectBarcodeFormatValueTypes");
    }
}
