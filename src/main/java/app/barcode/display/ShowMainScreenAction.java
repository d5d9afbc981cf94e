/*
 * Singleton view action that casts the renderer to the display fragment and dispatches an
 * ActivityReviewRequest, built from the fragment's C0() value, to its in-app review view model.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.review.flow.ActivityReviewRequest;

/** View action that requests the in-app review flow. */
public final class ShowMainScreenAction implements ViewAction {

  public static final ShowMainScreenAction INSTANCE = new ShowMainScreenAction();

  @Override
  public void apply(ViewStateRenderer renderer) {
    // Any other renderer type throws ClassCastException here.
    DisplayBarcodeFragment fragment = (DisplayBarcodeFragment) renderer;
    fragment.inAppReviewViewModel.dispatchEvent(new ActivityReviewRequest(fragment.C0()));
  }
}
