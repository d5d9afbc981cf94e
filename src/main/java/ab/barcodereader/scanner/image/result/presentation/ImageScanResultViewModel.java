/*
 * Holds a context and the action host that the scan result activity and its fragments share for
 * this view model's lifetime.
 */
package ab.barcodereader.scanner.image.result.presentation;

import app.barcode.result.actions.ActionHost;

import android.annotation.SuppressLint;
import android.content.Context;

import app.lifecycle.CallbackViewModel;

public class ImageScanResultViewModel extends CallbackViewModel {

  @SuppressLint("StaticFieldLeak")
  public final Context appContext;

  public final ActionHost repository;

  public ImageScanResultViewModel(Context appContext, ActionHost repository) {
    this.appContext = appContext;
    this.repository = repository;
  }
}
