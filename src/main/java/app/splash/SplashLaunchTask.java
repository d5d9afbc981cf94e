package app.splash;

import ab.barcodereader.splash.SplashViewModel;

import d.d;
import d.f;

public final class SplashLaunchTask implements d {

  public final SplashViewModel splashViewModel;

  public SplashLaunchTask(SplashViewModel splashViewModel) {
    this.splashViewModel = splashViewModel;
  }

  @Override
  public Object a(f executor) {
    // Has no result value. Its only effect is the queued navigation action.
    splashViewModel.viewActionLiveData.n(new NavigateToMainAction(splashViewModel));
    return null;
  }
}
