package app.settings;

import java.util.Optional;

/**
 * Read-only settings. Each implementation picks the value used when a setting was never saved.
 */
public interface SettingsReader {

  /**
   * SharedPreferenceSettings returns true here when the setting is unset.
   */
  boolean isVibrateEnabled();

  boolean isCaptureFrameEnabled();

  /** @return initial screen to be displayed when app starts. */
  Optional<Integer> getStartScreen();

  /** @return true if user wants to hear sound on scan. */
  boolean isPlaySoundEnabled();

  /** @return true if user wants to lock the app. */
  boolean isAppLockEnabled();
}
