/*
 * Component that SplashInjector casts the generated component to in order to inject a
 * SplashActivity.
 */
package app.splash;

import ab.barcodereader.splash.SplashActivity;

public interface SplashInjectorComponent {
  void inject(SplashActivity activity);
}
