/*
 * Replaces the base class's duration-only vibration with a one-shot VibrationEffect of the given
 * length at the default amplitude, and drives the Vibrator passed to vibrate rather than the
 * wrapped field.
 */
package app.haptics;

import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;

public class OneShotVibratorHelper extends VibratorHelper {

    /**
     * Constructor.
     *
     * @param vibrator Wrapped object.
     */
    public OneShotVibratorHelper(@NonNull final Vibrator vibrator) {
        super(vibrator);
    }

    @Override
    public void vibrate(@NonNull final Vibrator vibrator, final long millis) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
