/*
 * Click handler that dispatches a ServiceContextState, carrying the clicked view's context, to the
 * view model; ShowErrorAction also uses it as the snackbar's retry action.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.View;

import app.barcode.display.state.ServiceContextState;

public final class ShareClickListener implements View.OnClickListener {

    public final DisplayBarcodeFragment fragment;

    public ShareClickListener(DisplayBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.dispatchEvent(new ServiceContextState(view.getContext()));
    }
}
