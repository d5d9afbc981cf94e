package ab.barcodereader.scanner;

import android.view.SurfaceHolder;

/**
 * Starts the camera preview when the scanner's surface is ready and releases the camera when the
 * surface goes away.
 */
class SurfaceViewCallback implements SurfaceHolder.Callback {

    private final BarcodeScannerFragment fragment;

    SurfaceViewCallback(BarcodeScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        fragment.getViewModel().startCamera(fragment.surfaceView);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview keeps the camera's own size; nothing changes with the surface's size.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        fragment.getViewModel().releaseCamera();
    }
}
