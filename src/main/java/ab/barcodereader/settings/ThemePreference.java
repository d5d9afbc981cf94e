/*
 * Declares the dark-theme checkbox setting stored under the key "app_theme" and unchecked by
 * default. Each constructor runs setUpDefaults after the superclass, so the key, default, title
 * and summary set there replace any given in XML attributes.
 */
package ab.barcodereader.settings;

import ab.barcodereader.R;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

public class ThemePreference extends CheckBoxPreference {

    public ThemePreference(
            Context context,
            AttributeSet attrs,
            int defStyle) {

        super(context, attrs, defStyle);
        setUpDefaults();
    }

    public ThemePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpDefaults();
    }

    public ThemePreference(Context context) {
        super(context);
        setUpDefaults();
    }

    private void setUpDefaults() {
        setKey("app_theme");
        setDefaultValue(false);
        setTitle(R.string.dark_theme);
        setSummary(R.string.summary_dark_theme);
    }
}
