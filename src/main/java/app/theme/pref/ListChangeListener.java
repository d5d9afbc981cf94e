/*
 * Chains an optional listener in front of the theme list change handling. Once the change is
 * accepted, the new value becomes the app-wide default night mode, and the matching mode's title
 * becomes the list summary.
 */
package app.theme.pref;

import androidx.preference.Preference;

import java.util.Optional;

import java.util.List;

public final class ListChangeListener implements Preference.OnPreferenceChangeListener {
    public final ThemePreference owner;
    public final Preference.OnPreferenceChangeListener listener;
    public final List modes;

    public ListChangeListener(ThemePreference owner, Preference.OnPreferenceChangeListener listener, List modes) {
        this.owner = owner;
        this.listener = listener;
        this.modes = modes;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // A null listener counts as acceptance and gives true.
        boolean result = (Boolean) Optional.ofNullable(listener).map(new ChangeInvoker(preference, newValue))
            .orElse(Boolean.TRUE);
        if (result) {
            // newValue must be the text of an int, as produced by ThemePreference.values;
            // otherwise parseInt throws.
            int mode = Integer.parseInt(newValue.toString());
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
            // The summary stays as it was when no mode in modes has this value.
            owner.findById((List<ThemeMode>) modes, mode).ifPresent(owner.listPreference::setSummary);
        }
        return result;
    }
}
