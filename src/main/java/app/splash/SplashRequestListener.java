/*
 * Permission result callback for the splash screen. It sends event 1004 to the view model and
 * ignores the grant details in the result.
 */
package app.splash;

import ab.barcodereader.splash.SplashActivity;

import app.mvi.viewmodel.ViewEvent;

import app.permission4.MultiplePermissionsGrantResult;
import app.permission4.PermissionsCallbacks;

public class SplashRequestListener implements PermissionsCallbacks.PermissionsResultCallback {

  public final SplashActivity activity;

  public SplashRequestListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(MultiplePermissionsGrantResult result) {
    // permission request finished
    activity.viewModel.onEvent(new ViewEvent(1004));
  }
}
