package app.barcode.select.format;

import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;

import android.os.Bundle;

import java.util.function.Consumer;

/**
 * Hands the result bundle to whoever registered under "selected_formats_values" with this dialog's
 * fragment manager.
 */
public final class SavedBundleConsumer implements Consumer {
    public final SelectBarcodeFormatValueTypesDialog dialog;

    public SavedBundleConsumer(SelectBarcodeFormatValueTypesDialog selectBarcodeFormatValueTypesDialog) {
        this.dialog = selectBarcodeFormatValueTypesDialog;
    }

    @Override
    public final void accept(Object obj) {
        b.q.b.l_2 fragment = this.dialog;
        Bundle bundle = (Bundle) obj;
        b.q.b.b0 fragmentManager = fragment.H();
        // Deliver straight to a listener that is at least started, otherwise keep the result for later
        b.q.b.b0.l_2 listener = fragmentManager.k.get("selected_formats_values");
        if (listener != null) {
            b.t.h_2.b_2 started = b.t.h_2.b_2.STARTED;
            // STARTED or any later state counts. Such a listener gets the bundle at once and
            // nothing is stored.
            if (((b.t.m) listener.a).b_4.compareTo(started) >= 0) {
                listener.b.a("selected_formats_values", bundle);
                return;
            }
        }
        // Stored under the same key as the direct delivery, so a listener registered later under
        // that key can pick it up.
        fragmentManager.j.put("selected_formats_values", bundle);
    }
}
