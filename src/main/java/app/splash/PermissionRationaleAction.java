package app.splash;

import ab.barcodereader.R;
import ab.barcodereader.splash.SplashActivity;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.text.StringResourceText;

/**
 * Shared stateless view action that shows the camera permission rationale dialog on the splash
 * activity.
 */
public final class PermissionRationaleAction implements ViewAction {

  public static final PermissionRationaleAction INSTANCE = new PermissionRationaleAction();

  @Override
  public void apply(ViewStateRenderer renderer) {
    // The renderer is cast first to SplashView and then to SplashActivity, so it must be both. Any
    // other renderer throws ClassCastException.
    SplashView splashView = (SplashView) renderer;
    StringResourceText title = new StringResourceText(android.R.string.dialog_alert_title);
    StringResourceText message = new StringResourceText(R.string.camera_permission_rationale);
    StringResourceText runText = new StringResourceText(R.string.grant_permission);
    StringResourceText exitText = new StringResourceText(R.string.exit);

    SplashActivity splashActivity = ((SplashActivity) splashView);
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(splashActivity);
    // the builder's alert parameters: title, message, buttons and cancelable flag
    builder.setTitle(title.loadText(splashActivity));
    builder.setMessage(message.loadText(splashActivity));
    // The grant button sends event 1005 through SplashRetryListener. The exit button sends event
    // 1006 through SplashCancelListener.
    builder.setPositiveButton(runText.loadText(splashActivity),
        new SplashRetryListener(splashActivity));
    builder.setNegativeButton(exitText.loadText(splashActivity),
        new SplashCancelListener(splashActivity));
    // Because the dialog is not cancelable, Back or an outside tap cannot dismiss it, and the user
    // must pick one of the two buttons.
    builder.setCancelable(false);
    builder.show();
  }
}
