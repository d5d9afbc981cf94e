package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import app.print.barcode.PrintContract;

import kit.android.common.lib.core.TaskResult;

public final class ScanResultListener implements PrintContract.PrintCallback {

  public final DisplayBarcodeViewModel viewModel;

  public ScanResultListener(DisplayBarcodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onResult(TaskResult result) {
    // Only FAILED shows the error. Any other status leads to ShowMainScreenAction, which requests
    // the in-app review.
    if (result.status == TaskResult.Status.FAILED) {
      viewModel.viewActions.n(ShowErrorAction.INSTANCE);
    } else {
      viewModel.viewActions.n(ShowMainScreenAction.INSTANCE);
    }
  }
}
