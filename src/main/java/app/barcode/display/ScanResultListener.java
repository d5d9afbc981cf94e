/*
 * Receives a print result and posts one view action to the view model: ShowErrorAction when the
 * status is FAILED, otherwise ShowMainScreenAction.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.print.barcode.PrintContract;
import app.printing.PrintResultHandler;

import app.state.Resource;

public final class ScanResultListener implements PrintContract.PrintCallback, PrintResultHandler {

  public final DisplayBarcodeViewModel viewModel;

  public ScanResultListener(DisplayBarcodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onResult(Resource result) {
    // Every status other than FAILED takes the second branch.
    if (result.status == Resource.Status.FAILED) {
      viewModel.viewActions.setValue(ShowErrorAction.INSTANCE);
    } else {
      viewModel.viewActions.setValue(ShowMainScreenAction.INSTANCE);
    }
  }
}
