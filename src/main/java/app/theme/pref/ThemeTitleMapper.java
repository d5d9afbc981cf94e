/*
 * Resolves a mode's title resource to a string through the list preference's Context, giving the
 * entries that titles returns.
 */
package app.theme.pref;

import java.util.function.Function;

public final class ThemeTitleMapper implements Function<ThemeMode, String> {
    public final ThemePreference owner;

    public ThemeTitleMapper(ThemePreference owner) {
        this.owner = owner;
    }

    @Override
    public final String apply(ThemeMode item) {
        return owner.listPreference.getContext().getString(item.titleRes);
    }
}
