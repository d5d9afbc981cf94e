/*
 * Answers every CameraRepository callback by asking the scanner's view model to reload the camera
 * facing and flashlight state, so those buttons match the camera after it opens, closes or fails.
 */
package ab.barcodereader.scanner;

import ab.barcodereader.camera.CameraRepository;

/**
 * Refreshes the camera facing and flashlight buttons whenever the camera opens or closes.
 */
class CameraStateListener implements CameraRepository.Listener {

    private final BarcodeScannerFragment fragment;

    CameraStateListener(BarcodeScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraOpened() {
        refreshButtons();
    }

    @Override
    public void onCameraClosed() {
        refreshButtons();
    }

    @Override
    public void onCameraError(Exception error) {
        // An error is logged and the buttons are still refreshed, so they show whatever state the
        // camera is left in.
        timber.log.Timber.e(error);
        refreshButtons();
    }

    private void refreshButtons() {
        fragment.getViewModel().loadCameraFacing();
        fragment.getViewModel().loadFlashlightState();
    }
}
