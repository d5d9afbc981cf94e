/*
 * Converts a mode's number to its decimal string, used as the stored entry value.
 */
package app.theme.pref;

import java.util.function.Function;

public enum ThemeValueMapper implements Function<ThemeMode, String> {
    INSTANCE;

    @Override
    public String apply(ThemeMode item) {
        return String.valueOf(item.value);
    }
}
