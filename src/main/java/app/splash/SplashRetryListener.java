/*
 * Positive-button listener for the permission rationale dialog. It ignores its dialog and which
 * arguments.
 */
package app.splash;

import ab.barcodereader.splash.SplashActivity;

import android.content.DialogInterface;

import app.mvi.viewmodel.ViewEvent;

public final class SplashRetryListener implements DialogInterface.OnClickListener {

  public final SplashActivity splashActivity;

  public SplashRetryListener(SplashActivity splashActivity) {
    this.splashActivity = splashActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // grant chosen in the permission rationale dialog
    splashActivity.viewModel.onEvent(new ViewEvent(1005));
  }
}
