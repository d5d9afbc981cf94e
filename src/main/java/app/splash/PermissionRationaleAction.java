package app.splash;

import ab.barcodereader.R;
import ab.barcodereader.splash.SplashActivity;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import b.b.c.i;

import app.ui.text.StringResourceText;

public final class PermissionRationaleAction implements ViewAction {

  /**
   * Holds no state, so one shared instance serves every request.
   */
  public static final PermissionRationaleAction INSTANCE = new PermissionRationaleAction();

  @Override
  public void apply(ViewStateRenderer renderer) {
    // The renderer is cast to SplashView and then to SplashActivity. Only a SplashActivity can
    // apply this action.
    SplashView splashView = (SplashView) renderer;
    StringResourceText title = new StringResourceText(android.R.string.dialog_alert_title);
    StringResourceText message = new StringResourceText(R.string.camera_permission_rationale);
    StringResourceText runText = new StringResourceText(R.string.grant_permission);
    StringResourceText exitText = new StringResourceText(R.string.exit);

    SplashActivity splashActivity = ((SplashActivity) splashView);
    i.a builder = new e.g.a.d.n.b(splashActivity);
    // the builder's alert parameters: title, message, buttons and cancelable flag
    builder.a.d = title.loadText(splashActivity);
    builder.a.f = message.loadText(splashActivity);
    builder.a.g = runText.loadText(splashActivity);
    // The grant text is paired with SplashRetryListener, which sends event 1005.
    builder.a.h = new SplashRetryListener(splashActivity);
    builder.a.i = exitText.loadText(splashActivity);
    // The exit text is paired with SplashCancelListener, which sends event 1006.
    builder.a.j = new SplashCancelListener(splashActivity);
    builder.a.k = false;
    builder.k();
  }
}
