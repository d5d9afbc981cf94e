package ab.barcodereader.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * The app's settings as the older screens read them.
 */
public class SettingsStore {

    private final SharedPreferences preferences;

    @Inject
    public SettingsStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Whether a picked image is kept with the barcodes found in it. */
    public boolean isCaptureScannedFrame() {
        return preferences.getBoolean("pref_capture_scanned_frame", false);
    }
}
