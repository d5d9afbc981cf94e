/*
 * Mutable view state for the main screen: an app version text plus three option flags, all public
 * and set directly.
 */
package ab.barcodereader.main.actions;

import app.mvi.viewmodel.ViewState;

import app.ui.text.TextSource;

public class MainViewState implements ViewState {

  /**
   * The defaults are TextSource.empty and false for every flag, so a fresh instance has all
   * options off.
   */
  public TextSource appVersion = TextSource.empty;
  public boolean showDonateOption = false;
  public boolean showCameraOption = false;

  public boolean showCaptureImageOption = false;

  @Override
  public String toString() {
    // Lists every field so that a logged state shows all of its values.
    return "MainViewState{" +
            "appVersion=" + appVersion +
            ", showDonateOption=" + showDonateOption+
            ", showCameraOption=" + showCameraOption+
            ", showCaptureImageOption=" + showCaptureImageOption+
            '}';
  }
}
