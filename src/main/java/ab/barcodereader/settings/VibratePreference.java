/*
 * Declares a checkbox setting for vibration that starts checked. Each constructor runs
 * setUpDefaults after the superclass, so its default, title and summary replace any given in XML
 * attributes; it sets no key of its own.
 */
package ab.barcodereader.settings;

import ab.barcodereader.R;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

public class VibratePreference extends CheckBoxPreference {

    public VibratePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpDefaults();
    }

    public VibratePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpDefaults();
    }

    public VibratePreference(Context context) {
        super(context);
        setUpDefaults();
    }

    private void setUpDefaults() {
        setDefaultValue(true);
        setTitle(R.string.vibrate);
        setSummary(R.string.summary_vibrate_setting);
    }
}
