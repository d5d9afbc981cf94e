/*
 * Holds back a checkbox change until the app lock responds: it registers a toggle callback with
 * the lock manager and rejects the change for now.
 */
package app.settings.preference;

import ab.barcodereader.presentation.settings.SettingsFragment;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;
    public final String key;
    public final CheckBoxPreference preference;

    public PreferenceChangeListener(SettingsFragment fragment, String key, CheckBoxPreference preference) {
        this.fragment = fragment;
        this.key = key;
        this.preference = preference;
    }

    // The new value is only stored once the lock check has passed.
    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {
        fragment.appLockManager.addListener(new PreferenceToggleCallback(fragment, o, key, this.preference));
        // Returning false stops the preference framework from saving or showing the value itself;
        // PreferenceToggleCallback does both later.
        return false;
    }
}
