/*
 * Lets an Optional holding a change listener be mapped. apply passes the stored preference and new
 * value to that listener and returns its boolean result boxed as an Object.
 */
package app.theme.pref;

import androidx.preference.Preference;

import java.util.function.Function;

public final class ChangeInvoker implements Function<Preference.OnPreferenceChangeListener, Object> {
    public final Preference preference;
    public final Object value;

    public ChangeInvoker(Preference preference, Object value) {
        this.preference = preference;
        this.value = value;
    }

    @Override
    public final Object apply(Preference.OnPreferenceChangeListener changeListener) {
        return changeListener.onPreferenceChange(preference, value);
    }
}
