/*
 * Applies a deferred checkbox change once the lock check returns. On success it writes the boolean
 * under the key in the fragment's preferences and sets the box to match; on failure nothing
 * changes.
 */
package app.settings.preference;

import ab.barcodereader.presentation.settings.SettingsFragment;

import androidx.preference.CheckBoxPreference;
import androidx.preference.TwoStatePreference;

import app.lock.LockCallback;

public final class PreferenceToggleCallback implements LockCallback.LockResultListener {
    public final SettingsFragment fragment;
    public final Object value;
    public final String key;
    public final CheckBoxPreference preference;

    public PreferenceToggleCallback(SettingsFragment fragment, Object value, String key, CheckBoxPreference preference) {
        this.fragment = fragment;
        this.value = value;
        this.key = key;
        this.preference = preference;
    }

    @Override
    public final void onResult(boolean result) {
        TwoStatePreference toggle = preference;
        if (result) {
            // The value arrives as an Object, so Boolean.TRUE gives true, and any text other than
            // "true" (ignoring case) gives false.
            boolean checked = Boolean.parseBoolean(value.toString());
            fragment.preferences.edit().putBoolean(key, checked).apply();
            // The box has to be set here because the change listener rejected the original change.
            toggle.setChecked(checked);
        }
    }
}
