/*
 * Forwards the delete confirmation dialog's answer to the view model as a BoolState event that
 * carries whether the user chose to delete.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.barcode.display.state.BoolState;
import app.ui.confirm.ConfirmDeletionDialog;

public final class DeleteConfirmListener implements ConfirmDeletionDialog.DeletionCallback {

    public final DisplayBarcodeFragment fragment;

    public DeleteConfirmListener(DisplayBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(boolean delete) {
        fragment.viewModel.dispatchEvent(new BoolState(delete));
    }
}
