/*
 * Matches a ThemeMode whose stored number equals the given id; findById uses it to look up a mode.
 */
package app.theme.pref;

import java.util.function.Predicate;

public final class ThemeIdPredicate implements Predicate<ThemeMode> {
    public final int modeId;

    public ThemeIdPredicate(int modeId) {
        this.modeId = modeId;
    }

    @Override
    public final boolean test(ThemeMode item) {
        return item.value == modeId;
    }
}
