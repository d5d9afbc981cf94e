/*
 * Mutable progress-bar state for the splash screen. MigrationTask fills in a new instance for each
 * step.
 */
package app.splash;

import app.mvi.viewmodel.ViewState;

public class SplashViewState implements ViewState {

  public boolean showProgressBar;
  public boolean progressIndeterminate;

  /**
   * progress counts finished items out of maxProgress; for example, 2 of 5 after the second
   * export.
   */
  public int progress;
  public int maxProgress;

  @Override
  public String toString() {
    return "SplashViewState{"
        + "showProgressBar="
        + showProgressBar
        + ", isProgressIndeterminate="
        + progressIndeterminate
        + ", progress="
        + progress
        + ", maxProgress="
        + maxProgress
        + '}';
  }
}
