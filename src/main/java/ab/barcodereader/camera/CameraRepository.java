package ab.barcodereader.camera;

import android.hardware.Camera;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device camera as the older scanner drives it: opens the camera facing the chosen way,
 * shows its preview on a surface, switches between back and front, and turns the torch on and
 * off. Listeners hear when the camera opens, closes or fails.
 */
@SuppressWarnings("deprecation")
public class CameraRepository {

    /** Told about the camera's state. */
    public interface Listener {
        void onCameraOpened();

        void onCameraClosed();

        void onCameraError(Exception error);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean flashOn;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void open() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(findCamera(facing));
            flashOn = false;
            for (Listener listener : listeners) {
                listener.onCameraOpened();
            }
        } catch (RuntimeException e) {
            camera = null;
            for (Listener listener : listeners) {
                listener.onCameraError(e);
            }
        }
    }

    public synchronized void startPreview(SurfaceView surfaceView) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            for (Listener listener : listeners) {
                listener.onCameraError(e);
            }
        }
    }

    public synchronized void close() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
        flashOn = false;
        for (Listener listener : listeners) {
            listener.onCameraClosed();
        }
    }

    /** Closes the camera; the repository can open it again later. */
    public void release() {
        close();
    }

    /** Reopens the camera facing the other way and returns the new facing. */
    public synchronized Integer switchCamera(SurfaceView surfaceView) {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        close();
        open();
        startPreview(surfaceView);
        return facing;
    }

    /** Turns the torch on or off, when the camera has one, and returns whether it is on. */
    public synchronized Boolean toggleFlash(SurfaceView surfaceView) {
        if (camera == null) {
            return flashOn;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = flashOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            flashOn = !flashOn;
        }
        return flashOn;
    }

    public synchronized Boolean isFlashOn() {
        return flashOn;
    }

    public synchronized Integer getFacing() {
        return facing;
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return 0;
    }
}
