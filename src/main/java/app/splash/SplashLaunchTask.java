package app.splash;

import ab.barcodereader.splash.SplashViewModel;

import bolts.Continuation;
import bolts.Task;

/**
 * Continuation that queues the navigate-to-main action once its preceding task finishes.
 */
public final class SplashLaunchTask implements Continuation {

  public final SplashViewModel splashViewModel;

  public SplashLaunchTask(SplashViewModel splashViewModel) {
    this.splashViewModel = splashViewModel;
  }

  @Override
  public Object then(Task executor) {
    // LiveData.setValue must be called on the main thread, so this continuation needs a
    // main-thread executor.
    splashViewModel.viewActionLiveData.setValue(new NavigateToMainAction(splashViewModel));
    return null;
  }
}
