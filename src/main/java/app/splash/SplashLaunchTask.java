package app.splash;

import ab.barcodereader.splash.SplashViewModel;

import d.d_2;
import d.f_2;

public final class SplashLaunchTask implements d_2 {

  public final SplashViewModel splashViewModel;

  public SplashLaunchTask(SplashViewModel splashViewModel) {
    this.splashViewModel = splashViewModel;
  }

  @Override
  public Object a(f_2 executor) {
    // Has no result value. Its only effect is the queued navigation action.
    splashViewModel.viewActionLiveData.n(new NavigateToMainAction(splashViewModel));
    return null;
  }
}
