package app.barcode.input;

import android.text.InputFilter;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Caps the number of characters that can be typed into the field, and shows the count against the
 * cap under it.
 */
public class MaxLengthConfigurator implements TextInputConfigurator {

    public final int maxLength;

    public MaxLengthConfigurator(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void configure(TextInputLayout layout, EditText editText) {
        // A cap set for an earlier format is replaced, other filters are kept.
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : editText.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        editText.setFilters(filters.toArray(new InputFilter[0]));
        layout.setCounterEnabled(true);
        layout.setCounterMaxLength(maxLength);
    }
}
