/*
 * Binds the seven view fields of BarcodeScannerFragment from its layout and wires three of them as
 * click targets: pick_image to onPickImage, camera_facing to toggleCameraFacing and
 * toggle_flashlight to toggleFlashlight. Each click target is also kept in its own field so unbind
 * can detach its listener. unbind also nulls every bound field and throws IllegalStateException if
 * it runs a second time.
 */
package ab.barcodereader.scanner;

import ab.barcodereader.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BarcodeScannerFragment_ViewBinding implements Unbinder {
  private BarcodeScannerFragment fragment;

  /**
   * The same view objects as pickImageView, cameraFacing and flashlight, held here because the
   * fragment's fields are nulled before the listeners are removed.
   */
  private View pickImageButton;
  private View cameraFacingButton;
  private View flashlightButton;

  public BarcodeScannerFragment_ViewBinding(BarcodeScannerFragment target, View source) {
    this.fragment = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view,
                                    "field 'surfaceView'", SurfaceView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout,
                                   "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,
                             "field 'progressBar'", ProgressBar.class);
    // Views that are both a field and a click target are found once and then cast; a missing id
    // throws with the quoted description in its message.
    View pickImage = Utils.findRequiredView(source, R.id.pick_image,
                         "field 'pickImageView' and method 'onPickImage'");
    target.pickImageView = Utils.castView(pickImage, R.id.pick_image,
                               "field 'pickImageView'", ImageView.class);
    pickImageButton = pickImage;
    // Butter Knife's debouncing listener drops a click that follows another too closely, so a
    // quick double tap does not run the action twice.
    pickImage.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onPickImage();
      }
    });
    View cameraFacing = Utils.findRequiredView(source, R.id.camera_facing,
                            "field 'cameraFacing' and method 'toggleCameraFacing'");
    target.cameraFacing = Utils.castView(cameraFacing, R.id.camera_facing,
                              "field 'cameraFacing'", ImageView.class);
    cameraFacingButton = cameraFacing;
    cameraFacing.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.toggleCameraFacing();
      }
    });
    View flashlight = Utils.findRequiredView(source, R.id.toggle_flashlight,
                          "field 'flashlight' and method 'toggleFlashlight'");
    target.flashlight = Utils.castView(flashlight, R.id.toggle_flashlight,
                            "field 'flashlight'", ImageView.class);
    flashlightButton = flashlight;
    flashlight.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.toggleFlashlight();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress,
                            "field 'progress'", TextView.class);
  }

  @Override
  public void unbind() {
    BarcodeScannerFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored fragment first makes a second unbind throw instead of touching null
    // views.
    this.fragment = null;

    fragment.surfaceView = null;
    fragment.coordinatorLayout = null;
    fragment.progressBar = null;
    fragment.pickImageView = null;
    fragment.cameraFacing = null;
    fragment.flashlight = null;
    fragment.progress = null;

    // Listeners are removed so the retained views no longer call into the fragment.
    pickImageButton.setOnClickListener(null);
    pickImageButton = null;
    cameraFacingButton.setOnClickListener(null);
    cameraFacingButton = null;
    flashlightButton.setOnClickListener(null);
    flashlightButton = null;
  }
}
