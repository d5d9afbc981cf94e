/*
 * Pairs a title string resource with the night-mode number that the theme list stores and passes
 * to AppCompatDelegate.
 */
package app.theme.pref;

import ab.barcodereader.R;

import android.os.Build;

public class ThemeMode {
    /**
     * The value depends on the running platform, -1 on API 29 and later and 3 below it, so
     * DEFAULT_VALUE differs by platform too.
     */
    public static final ThemeMode DEVICE = new ThemeMode(
        R.string.device,
        Build.VERSION.SDK_INT >= 29 ? -1 : 3
    );
    public static final ThemeMode DARK = new ThemeMode(
        R.string.dark,
        2
    );
    public static final ThemeMode LIGHT = new ThemeMode(
        R.string.light,
        1
    );
    public final int titleRes;
    public final int value;

    public ThemeMode(int titleRes, int value) {
        this.titleRes = titleRes;
        this.value = value;
    }
}
