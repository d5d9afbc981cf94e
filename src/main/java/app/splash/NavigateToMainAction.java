package app.splash;

import ab.barcodereader.main.MainActivity;
import ab.barcodereader.splash.SplashActivity;
import ab.barcodereader.splash.SplashViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

/**
 * View action that opens MainActivity and closes the splash screen.
 */
public final class NavigateToMainAction implements ViewAction {

  public final SplashViewModel splashViewModel;

  public NavigateToMainAction(SplashViewModel splashViewModel) {
    this.splashViewModel = splashViewModel;
  }

  @Override
  public void apply(ViewStateRenderer renderer) {
    Context appContext = splashViewModel.appContext;
    Intent mainIntent = new Intent(appContext, MainActivity.class);
    // The renderer must be a SplashActivity; any other renderer throws ClassCastException.
    Activity activity = (SplashActivity) renderer;
    activity.startActivity(mainIntent);
    // Finishing removes the splash screen from the back stack, so Back from the main screen does
    // not return to it.
    activity.finish();
  }
}
