/*
 * Injects dependencies into the splash activity the first time its context becomes available.
 */
package app.splash;

import ab.barcodereader.splash.Hilt_SplashActivity;
import ab.barcodereader.splash.SplashActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashInjector implements OnContextAvailableListener {

  public final Hilt_SplashActivity activity;

  public SplashInjector(Hilt_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before inject, so later callbacks skip injection and it happens at most once
    // per activity.
    if (!activity.injected) {
      activity.injected = true;
      SplashInjectorComponent appComponent = (SplashInjectorComponent) activity.generatedComponent();
      appComponent.inject(((SplashActivity) activity));
    }
  }
}
