/*
 * Declares a plain preference entry for sharing the app, with a fixed title and summary. Each
 * constructor runs setUpDefaults after the superclass, so these replace any title or summary from
 * XML attributes; no key or click action is set here.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class ShareAppPreference extends Preference {

    public ShareAppPreference(
            Context context,
            AttributeSet attrs,
            int defStyle) {

        super(context, attrs, defStyle);
        setUpDefaults();
    }

    public ShareAppPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpDefaults();
    }

    public ShareAppPreference(Context context) {
        super(context);
        setUpDefaults();
    }

    private void setUpDefaults() {
        setTitle(R.string.share_this_application);
        setSummary(R.string.summary_share_app_pref);
    }
}
