package ab.barcodereader.main.actions;

import app.ui.text.TextSource;

public class ViewOptions {
  public final boolean showProgress;
  public final boolean showCameraOption;
  public final TextSource message;

  /**
   * Argument order matters: (true, false, true, null, null) gives progress off and camera on.
   */
  public ViewOptions(
      final boolean showCaptureImageOption,
      final boolean showProgress,

      final boolean showCameraOption,
      final TextSource message,
      final TextSource textSource) {
    this.showProgress = showProgress;
    this.showCameraOption = showCameraOption;
    this.message = message;
  }
}
