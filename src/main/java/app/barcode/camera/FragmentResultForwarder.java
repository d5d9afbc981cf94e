/*
 * Fragment result listener that logs each result and passes its bundle to the camera fragment's
 * view model as a BundleResultEvent.
 */
package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.barcode.select.event.BundleResultEvent;

import java.util.Objects;

import timber.log.Timber;

public final class FragmentResultForwarder implements FragmentResultListener {
	public final BarcodeScannerCameraFragment fragment;

	@Override
	public final void onFragmentResult(String requestKey, Bundle bundle) {
		BarcodeScannerCameraFragment barcodeScannerCameraFragment = fragment;
		Objects.requireNonNull(barcodeScannerCameraFragment);
		Object[] objArr = {requestKey, bundle};
		Timber.d("requestKey=%s, result=%s", objArr);
		// Only the bundle goes into the event; the request key is logged but not passed on.
		barcodeScannerCameraFragment.viewModel.onEvent(new BundleResultEvent(bundle));
	}

	public FragmentResultForwarder(BarcodeScannerCameraFragment barcodeScannerCameraFragment) {
		this.fragment = barcodeScannerCameraFragment;
	}
}
