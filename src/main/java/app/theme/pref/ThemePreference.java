/*
 * Builds a theme ListPreference's entries, entry values and summary text from a list of ThemeMode.
 * titles and values map the same list in the same order, so their arrays line up index by index.
 * findById turns a stored number back into its title.
 */
package app.theme.pref;

import androidx.preference.ListPreference;

import java.util.Optional;

import java.util.List;

public class ThemePreference {
    /**
     * The default stored string, for example "-1" on API 29 and later.
     */
    public static final String DEFAULT_VALUE = String.valueOf(ThemeMode.DEVICE.value);
    public final ListPreference listPreference;

    public ThemePreference(ListPreference listPreference) {
        this.listPreference = listPreference;
    }

    /**
     * Returns empty when no mode matches; when values are duplicated, the first mode in list order
     * wins.
     */
    public final Optional<String> findById(List<ThemeMode> modes, int modeId) {
        return modes.stream()
            .filter(
                new ThemeIdPredicate(modeId)
            )
            .findFirst()
            .map(
                new ThemeTitleFallbackMapper(this)
            );
    }

    public final CharSequence[] titles(List<ThemeMode> fixture) {
        return (CharSequence[]) fixture.stream()
            .map(new ThemeTitleMapper(this))
            .toArray(EntryArrayFactory.INSTANCE);
    }

    public final CharSequence[] values(List<ThemeMode> fixture) {
        return (CharSequence[]) fixture.stream()
            .map(ThemeValueMapper.INSTANCE)
            .toArray(EntryValueArrayFactory.INSTANCE);
    }
}
