/*
 * Runs two configurators in turn on one field.
 */
package app.barcode.input;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Applies two configurators to the same field, the first one first.
 */
public class CompositeInputConfigurator implements TextInputConfigurator {

    public final TextInputConfigurator first;
    public final TextInputConfigurator second;

    public CompositeInputConfigurator(TextInputConfigurator first, TextInputConfigurator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void configure(TextInputLayout layout, EditText editText) {
        // The second call runs last, so where both set the same property, such as the input type,
        // its value stands.
        first.configure(layout, editText);
        second.configure(layout, editText);
    }
}
