/*
 * Declares a checkbox setting for beeping that starts unchecked. Every constructor runs
 * setUpDefaults after the superclass, so its default, title and summary replace any given in XML
 * attributes; no key is set here.
 */
package ab.barcodereader.settings;

import ab.barcodereader.R;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

public class BeepPreference extends CheckBoxPreference {
    public BeepPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpDefaults();
    }

    public BeepPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpDefaults();
    }

    public BeepPreference(Context context) {
        super(context);
        setUpDefaults();
    }

    private void setUpDefaults() {
        setDefaultValue(false);
        setTitle(R.string.beep);
        setSummary(R.string.summary_beep_setting);
    }
}
