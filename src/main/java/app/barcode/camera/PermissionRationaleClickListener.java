/*
 * Dialog click handler that asks for the camera permission through the fragment's permission
 * helper. CameraFragmentResultListener receives the outcome, so a grant starts the camera.
 */
package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import android.content.DialogInterface;

public final class PermissionRationaleClickListener implements DialogInterface.OnClickListener {
	public final BarcodeScannerCameraFragment fragment;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		BarcodeScannerCameraFragment barcodescannercamerafragment = this.fragment;
		// The button index is not read, so any button this listener is set on triggers the
		// request.
		barcodescannercamerafragment.permissionHelper.requestPermission("android.permission.CAMERA", new CameraFragmentResultListener(barcodescannercamerafragment));
	}

	public PermissionRationaleClickListener(BarcodeScannerCameraFragment barcodescannercamerafragment) {
		this.fragment = barcodescannercamerafragment;
	}
}
