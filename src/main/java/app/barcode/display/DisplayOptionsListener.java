/*
 * Activity result callback that dispatches an ActivityReviewRequest, built from the fragment's
 * C0() value, to the fragment's in-app review view model.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.review.flow.ActivityReviewRequest;

/** Requests the in-app review flow when an activity result arrives. */
public final class DisplayOptionsListener implements ActivityResultCallback<ActivityResult> {

  public final DisplayBarcodeFragment fragment;

  public DisplayOptionsListener(DisplayBarcodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    // The result is not read, so every result, including a cancelled one, triggers the request.
    fragment.inAppReviewViewModel.dispatchEvent(new ActivityReviewRequest(fragment.C0()));
  }
}
