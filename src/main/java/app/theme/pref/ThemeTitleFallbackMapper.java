/*
 * Resolves a mode's title resource to a string through the list preference's Context; findById
 * uses it to build the summary text.
 */
package app.theme.pref;

import java.util.function.Function;

public final class ThemeTitleFallbackMapper implements Function<ThemeMode, String> {
    public final ThemePreference owner;

    public ThemeTitleFallbackMapper(ThemePreference owner) {
        this.owner = owner;
    }

    @Override
    public final String apply(ThemeMode item) {
        return owner.listPreference.getContext().getString(item.titleRes);
    }
}
