/*
 * Click handler that calls finish() on the object returned by the fragment's C0(); it sends no
 * event to the view model.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {

    public final DisplayBarcodeFragment fragment;

    public FinishActivityClickListener(DisplayBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.C0().finish();
    }
}
