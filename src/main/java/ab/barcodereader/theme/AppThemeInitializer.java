/*
 * Picks the app theme at startup from the stored theme preference, after the logger initializer
 * has run; the preference holds the theme resource id as a decimal string.
 */
package ab.barcodereader.theme;

import ab.barcodereader.R;
import ab.barcodereader.common.initialize.LoggerInitializer;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import androidx.preference.PreferenceManager;
import androidx.startup.Initializer;

import com.zaltaza.android.library.materialistic.theme.ThemeInitializer;

import app.theme.pref.ThemePreference;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

public class AppThemeInitializer extends ThemeInitializer {

    @Override
    public int getThemeResId(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String themeKey = context.getString(R.string.pref_key_theme);
        String defaultTheme = ThemePreference.DEFAULT_VALUE;
        // A stored null falls back to the default as well, not only a missing key.
        String theme = Optional.ofNullable(preferences.getString(themeKey, defaultTheme)).orElse(defaultTheme);
        // A non-numeric stored value throws NumberFormatException here and is not caught.
        return Integer.parseInt(theme);
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Makes the startup library run the logger initializer before this one.
        return Collections.singletonList(LoggerInitializer.class);
    }
}
