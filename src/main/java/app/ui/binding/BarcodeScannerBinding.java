/*
 * Inflates the barcode scanner camera layout and holds typed references to its root constraint
 * layout, the scanned-barcodes button, the camera preview, the format icon and the camera-facing
 * and flashlight chips. inflate first builds the view tree without attaching it, then adds it to
 * the parent if asked. It then looks up each required child by id in a fixed order. The first
 * child not found stops the lookups and raises a NullPointerException naming that id's resource,
 * so a returned binding has all five children non-null.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class BarcodeScannerBinding implements ViewBinding {
  /**
   * Holds the inflated layout's top view, so that view must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton scannedBarcodesButton;

  public final PreviewView previewView;

  public final AppCompatImageView selectBarcodeFormatValueIcon;

  public final Chip cameraFacingChip;

  public final Chip flashlightChip;

  public BarcodeScannerBinding(ConstraintLayout rootView,
      MaterialButton buttonViewScannedBarcodes, PreviewView previewView,
      AppCompatImageView selectBarcodeFormatValueIcon,
      Chip toggleCameraFacingChip, Chip toggleFlashlightChip) {
    this.rootView = rootView;
    this.scannedBarcodesButton = buttonViewScannedBarcodes;
    this.previewView = previewView;
    this.selectBarcodeFormatValueIcon = selectBarcodeFormatValueIcon;
    this.cameraFacingChip = toggleCameraFacingChip;
    this.flashlightChip = toggleFlashlightChip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BarcodeScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means the returned root is
    // the inflated view itself, not the parent. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.barcode_scanner_camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id lives outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error message can name it.
    int id;
    missingId: {
      id = R.id.button_view_scanned_barcodes;
      MaterialButton buttonViewScannedBarcodes = (MaterialButton) root.findViewById(id);
      if (buttonViewScannedBarcodes == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = (PreviewView) root.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.select_barcode_format_value_icon;
      AppCompatImageView selectBarcodeFormatValueIcon = (AppCompatImageView) root.findViewById(id);
      if (selectBarcodeFormatValueIcon == null) {
        break missingId;
      }

      id = R.id.toggle_camera_facing_chip;
      Chip toggleCameraFacingChip = (Chip) root.findViewById(id);
      if (toggleCameraFacingChip == null) {
        break missingId;
      }

      id = R.id.toggle_flashlight_chip;
      Chip toggleFlashlightChip = (Chip) root.findViewById(id);
      if (toggleFlashlightChip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with a different top view throws
      // ClassCastException instead of returning a binding.
      return new BarcodeScannerBinding((ConstraintLayout) root, buttonViewScannedBarcodes,
          previewView, selectBarcodeFormatValueIcon, toggleCameraFacingChip, toggleFlashlightChip);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than a raw integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
