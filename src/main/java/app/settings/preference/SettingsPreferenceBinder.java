/*
 * Attaches a lock-guarded change listener to a checkbox preference, passing the fragment and key
 * on to it.
 */
package app.settings.preference;

import ab.barcodereader.presentation.settings.SettingsFragment;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import java.util.function.Consumer;

public final class SettingsPreferenceBinder implements Consumer<Preference> {
    public final SettingsFragment fragment;
    public final String key;

    public SettingsPreferenceBinder(SettingsFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void accept(Preference o) {
        // The preference must be a CheckBoxPreference, or the cast throws.
        CheckBoxPreference checkBox = (CheckBoxPreference) o;
        checkBox.setOnPreferenceChangeListener(new PreferenceChangeListener(fragment, key, checkBox));
    }
}
