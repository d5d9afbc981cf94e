package app.splash;

import ab.barcodereader.splash.SplashActivity;

import android.Manifest;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import app.permission4.PermissionsCallbacks;

/**
 * Shared stateless view action that asks for storage-write and camera permissions through the
 * splash activity's lifecycleEnforcer.
 */
public final class PermissionRequester implements ViewAction {

  public static final PermissionRequester INSTANCE = new PermissionRequester();

  @Override
  public void apply(ViewStateRenderer renderer) {
    String[] permissions = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    };

    SplashActivity splashActivity = ((SplashActivity) renderer);
    PermissionsCallbacks callbacks = splashActivity.lifecycleEnforcer;
    // SplashRequestListener sends event 1004 when the request completes, whatever was granted.
    callbacks.requestPermissions(permissions, new SplashRequestListener(splashActivity));
  }
}
