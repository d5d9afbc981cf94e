package ab.barcodereader.main.actions;

import app.ui.text.TextSource;

public class ViewOptions {
  public final boolean showDonateOption;
  public final boolean showCameraOption;
  public final TextSource appVersion;

  /**
   * Argument order matters: (true, false, true, null, null) gives donate off and camera on.
   */
  public ViewOptions(
      final boolean showCaptureImageOption,
      final boolean showDonateOption,

      final boolean showCameraOption,
      final TextSource appVersion,
      final TextSource textSource) {
    this.showDonateOption = showDonateOption;
    this.showCameraOption = showCameraOption;
    this.appVersion = appVersion;
  }
}
