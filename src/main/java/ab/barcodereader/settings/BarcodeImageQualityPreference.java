/*
 * Configures a seek-bar setting for barcode image quality whose key, range of 20 to 100, default
 * of 50 and title are fixed in code, and whose summary shows the stored value. Each of the four
 * constructors passes its arguments to the superclass and then runs setUpDefaults, which sets
 * those fields and fills the summary.
 */
package ab.barcodereader.settings;

import ab.barcodereader.R;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

import java.util.Locale;

public class BarcodeImageQualityPreference extends SeekBarPreference {

    public BarcodeImageQualityPreference(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpDefaults();
    }

    public BarcodeImageQualityPreference(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        setUpDefaults();
    }

    public BarcodeImageQualityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpDefaults();
    }

    public BarcodeImageQualityPreference(Context context) {
        super(context);
        setUpDefaults();
    }

    /**
     * Shows the description, a blank line, then the value as a percent. For example, 75 gives
     * "<summary>\n\n75%". "%%" prints a literal percent sign.
     */
    void updateSummary(int value) {
        String text = getContext().getString(R.string.summary_barcode_image_quality);
        setSummary(String.format(Locale.getDefault(), "%s\n\n%d%%", text, value));
    }

    /**
     * Runs after the superclass constructor, so the values set here replace any key, range,
     * default or title given through XML attributes.
     */
    private void setUpDefaults() {
        setKey("barcode_image_quality");
        setMin(20);
        setMax(100);
        setDefaultValue(50);
        setTitle(R.string.barcode_image_quality);

        // Reads the saved value under the same literal key passed to setKey, falling back to 50
        // when nothing is stored; renaming the key means changing both strings.
        int value = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getInt("barcode_image_quality", 50);

        updateSummary(value);
    }
}
