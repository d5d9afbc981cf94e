package app.haptics;

import android.os.Vibrator;

import androidx.annotation.NonNull;

/**
 * Base helper using the duration-only vibrate call. Subclasses override vibrate to use a different
 * platform API with the same arguments.
 */
public class VibratorHelper {

    /**
     * Wrapped object.
     */
    @NonNull
    public final Vibrator vibrator;

    /**
     * Constructor.
     *
     * @param vibrator Wrapped object.
     */
    public VibratorHelper(@NonNull final Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    /**
     * Vibrate for the specified time.
     *
     * @param vibrator Vibrator to use.
     * @param millis Time in milliseconds.
     */
    public void vibrate(@NonNull final Vibrator vibrator, final long millis) {
        vibrator.vibrate(millis);
    }
}
