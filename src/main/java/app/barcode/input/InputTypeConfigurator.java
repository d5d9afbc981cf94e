package app.barcode.input;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Gives the field the keyboard of one input type, such as plain text or digits only.
 */
public class InputTypeConfigurator implements TextInputConfigurator {

    public final int inputType;

    public InputTypeConfigurator(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public void configure(TextInputLayout layout, EditText editText) {
        editText.setInputType(inputType);
    }
}
