/*
 * Click listener that forwards every click to the fragment's view model as a ViewEvent with code
 * 7; the clicked view is not used.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.view.View;

import app.mvi.viewmodel.ViewEvent;

public final class FabClickListener implements View.OnClickListener {

  public final DisplayBarcodeFragment fragment;

  public FabClickListener(DisplayBarcodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.viewModel
        .dispatchEvent(
        new ViewEvent(7));
  }
}
