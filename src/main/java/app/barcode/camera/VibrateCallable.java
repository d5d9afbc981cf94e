package app.barcode.camera;

import ab.barcodereader.barcode.scanner.camera.CameraFrameProcessor;

import app.haptics.VibratorHelper;

import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * Vibrates the device when the vibration setting is turned on.
 */
public final class VibrateCallable implements Callable {

    public final CameraFrameProcessor processor;

    public VibrateCallable(CameraFrameProcessor processor) {
        this.processor = processor;
    }

    @Override
    public Object call() {
        // The setting is read on every call, so a change applies to the next call; both branches
        // log their outcome.
        if (processor.cameraInfo.isVibrateEnabled()) {
            Timber.d("vibrating device");

            VibratorHelper settings = processor.settings;

            // Devices without a vibrator log a warning instead of being asked to vibrate; the
            // duration argument passed is 100.
            if (settings.vibrator.hasVibrator()) {
                settings.vibrate(settings.vibrator, 100L);
            } else {
                Timber.i("Device does not have a vibrator!");
            }
        } else {
            Timber.d("not vibrating device as the setting is turned off");
        }

        return null;
    }
}
