package app.barcode.input;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Sets up the text field of the upsert-text screen for one barcode format, for example its
 * keyboard or its length limit.
 */
public interface TextInputConfigurator {

    void configure(TextInputLayout layout, EditText editText);
}
