/*
 * Holds the camera screen's view state: scan ability, flash and torch flags, camera facing, the
 * icons and labels shown for them, and the list of scanned items.
 */
package app.barcode.camera;

import ab.barcodereader.R;

import app.temporal.model.TemporalBarcode;
import app.mvi.viewmodel.ViewState;

import app.ui.image.DrawableResImage;
import app.ui.image.ImageSource;
import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

import java.util.Collections;
import java.util.List;

/**
 * Mutable view state. Use the setters so icons and labels stay in step with frontCamera and
 * flashOn. Writing those fields directly leaves them stale.
 */
public class CameraUiState implements ViewState {
	public boolean canScan;
	public ImageSource cameraIcon;
	public TextSource cameraLabel;
	public TextSource defaultLabel;
	public boolean flashOn;
	public ImageSource flashIcon;
	public TextSource flashLabel;
	public boolean frontCamera;
	public boolean torchAvailable;

	/**
	 * Starts as the shared immutable empty list, so callers replace it rather than add to it.
	 */
	public List<TemporalBarcode> items = Collections.emptyList();

	/**
	 * Icons and labels start empty and stay so until the setters run.
	 */
	public CameraUiState() {
		this.defaultLabel = TextSource.empty;
		this.flashOn = false;
		this.torchAvailable = false;
		this.flashIcon = ImageSource.empty;
		this.flashLabel = TextSource.empty;
		this.frontCamera = false;
		this.canScan = false;
		this.cameraIcon = ImageSource.empty;
		this.cameraLabel = TextSource.empty;
	}

	public void setFrontCamera(boolean z) {
		this.frontCamera = z;
		// The icon and label offer the other camera.
		if (z) {
			this.cameraIcon = new DrawableResImage(R.drawable.ic_camera_rear_black_24dp);
			this.cameraLabel = new StringResourceText(R.string.back_camera);
			return;
		}
		this.cameraLabel = new StringResourceText(R.string.front_camera);
		this.cameraIcon = new DrawableResImage(R.drawable.ic_camera_front_black_24dp);
	}

	public void setFlashOn(boolean z) {
		this.flashOn = z;
		// Label and icon name the action a tap would take: flash on shows turn_off_flashlight with
		// the flash-off icon, and flash off shows the opposite pair.
		this.flashLabel = new StringResourceText(z ? R.string.turn_off_flashlight : R.string.turn_on_flashlight);
		this.flashIcon = new DrawableResImage(z ? R.drawable.ic_flash_off_black_24dp : R.drawable.ic_flash_on_black_24dp);
	}
}
