/*
 * Reads app settings from SharedPreferences. Each key name comes from a string resource looked up
 * through the context.
 */
package app.settings;

import ab.barcodereader.R;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Optional;

public class SharedPreferenceSettings implements SettingsReader {

  public final SharedPreferences preferences;
  public final Context context;

  public SharedPreferenceSettings(SharedPreferences preferences, Context context) {
    this.preferences = preferences;
    this.context = context;
  }

  @Override
  public boolean isAppLockEnabled() {
    // The defaults apply when a key was never written: lock and sound are off, while vibrate and
    // frame capture are on.
    return preferences.getBoolean(context.getString(R.string.pref_lock_app), false);
  }

  @Override
  public boolean isVibrateEnabled() {
    return preferences.getBoolean(context.getString(R.string.pref_vibrate), true);
  }

  @Override
  public boolean isCaptureFrameEnabled() {
    return preferences.getBoolean(context.getString(R.string.pref_capture_scanned_frame), true);
  }

  @Override
  public Optional<Integer> getStartScreen() {
    String prefName = context.getString(R.string.pref_start_screen);
    String defValue = context.getString(R.string.start_screen_default_value);
    // The stored string, or the resource default, is parsed as an int; "2" yields Optional.of(2).
    // A non-numeric value throws NumberFormatException. A null string yields an empty Optional.
    return Optional.ofNullable(preferences.getString(prefName, defValue)).map(Integer::parseInt);
  }

  @Override
  public boolean isPlaySoundEnabled() {
    return preferences.getBoolean(context.getString(R.string.pref_play_sound), false);
  }
}
