/*
 * Builds the preference screen from XML and adjusts it to the lock state and the device. When a
 * lock is required, it asks for a screen lock and binds the lock entry; otherwise it removes that
 * entry. It drops the vibrate entry on devices without a vibrator, and it fills the theme list
 * with three modes, a summary and a change listener that wraps any earlier one.
 */
package ab.barcodereader.presentation.settings;

import ab.barcodereader.R;

import app.lock.LockCallback;
import e.b.a.b.g.activity.FragmentActivityProvider;
import app.settings.preference.SettingsPreferenceBinder;
import app.theme.pref.ListChangeListener;
import app.theme.pref.ThemeMode;
import app.theme.pref.ThemePreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import java.util.Optional;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SettingsFragment extends Hilt_SettingsFragment {

  /**
   * Dereferenced in onCreatePreferences, so it must be set before the preference screen is
   * created.
   */
  public Vibrator vibrator;

  /**
   * Decides which lock branch onCreatePreferences takes and receives the screen lock request.
   */
  public LockCallback appLockManager;

  public SharedPreferences preferences;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    requireActivity().setTitle(R.string.settings);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // Inflates R.xml.settings into the current screen, committing the XML defaults in one go.
    addPreferencesFromResource(R.xml.settings);

    if (appLockManager.isLockRequired()) {
      appLockManager.requestScreenLock(new FragmentActivityProvider(this),
          new LockCallback.LockResult("", ""));

      String key = getString(R.string.pref_lock_app);
      // The binder runs only if the XML really contains the lock entry; a missing key is skipped
      // without error.
      Optional.<Preference>ofNullable(findPreference(key))
          .ifPresent(new SettingsPreferenceBinder(this, key));
    } else {
      PreferenceScreen screen = getPreferenceScreen();
      Objects.requireNonNull(iconTinter);
      // Without a lock the lock entry is taken out of the app category
      Context screenContext = screen.getContext();
      Preference lockPreference =
          screen.findPreference(screenContext.getString(R.string.pref_lock_app));
      if (lockPreference != null) {
        Preference appCategory =
            screen.findPreference(screenContext.getString(R.string.pref_app_category));
        // Removal is tried only when the app category key resolves to a PreferenceCategory; any
        // other result leaves the lock entry on screen.
        if (appCategory instanceof PreferenceCategory) {
          ((PreferenceCategory) appCategory).removePreference(lockPreference);
        }
      }
    }

    // The vibrate entry is removed from the screen's top level when the device reports no
    // vibration hardware.
    if (!vibrator.hasVibrator()) {
      getPreferenceScreen().removePreference(findPreference(getString(R.string.pref_vibrate)));
    }

    ListPreference themePreference = findPreference(getString(R.string.pref_key_theme));
    ThemePreference groupPref = new ThemePreference(themePreference);
    List<ThemeMode> themeModes =
        Arrays.asList(ThemeMode.DEVICE, ThemeMode.LIGHT, ThemeMode.DARK);
    themePreference.setTitle(R.string.theme);
    List<ThemeMode> modes = Optional.ofNullable(themeModes).orElse(Collections.emptyList());
    themePreference.setEntries(groupPref.titles(modes));
    themePreference.setEntryValues(groupPref.values(modes));
    String defaultValue = ThemePreference.DEFAULT_VALUE;
    themePreference.setDefaultValue(defaultValue);
    // The stored value is parsed as an integer id, with DEFAULT_VALUE used when nothing is stored.
    // A non-numeric stored string makes parseInt throw NumberFormatException, and an id matching
    // no mode leaves the summary unchanged.
    groupPref.findById(modes,
            Integer.parseInt(Optional.ofNullable(themePreference.getValue()).orElse(defaultValue)))
        .ifPresent(summary -> themePreference.setSummary(summary));
    // The listener installed before this point is handed to the new ListChangeListener rather than
    // discarded.
    Preference.OnPreferenceChangeListener previousListener =
        themePreference.getOnPreferenceChangeListener();
    themePreference.setOnPreferenceChangeListener(
        new ListChangeListener(groupPref, previousListener, modes));
  }
}
