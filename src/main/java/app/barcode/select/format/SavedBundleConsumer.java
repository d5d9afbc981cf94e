/*
 * Final step of the dialog's result path. It takes a Bundle, such as the one
 * SelectionToBundleMapper builds, and posts it on the parent fragment manager under the key
 * selected_formats_values.
 */
package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.function.Consumer;

public final class SavedBundleConsumer implements Consumer {
    public final SelectBarcodeFormatValueTypesDialog dialog;

    public SavedBundleConsumer(SelectBarcodeFormatValueTypesDialog selectBarcodeFormatValueTypesDialog) {
        this.dialog = selectBarcodeFormatValueTypesDialog;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.dialog;
        Bundle bundle = (Bundle) obj;
        // A listener must register on this same parent manager with the matching key to receive
        // the bundle. getParentFragmentManager throws when the fragment is not attached to one.
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        // Deliver straight to a listener that is at least started, otherwise keep the result for later
        fragmentManager.setFragmentResult("selected_formats_values", bundle);
    }
}
