/*
 * Abstract data-binding base for a Wi-Fi form. It keeps the root ConstraintLayout, two text inputs
 * with their layouts, a security spinner and a submit button, all supplied by a subclass through
 * the constructor. It declares no view-model variable and no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class WifiFormBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    /**
     * Whichever view the subclass passes as secondEditText; WifiFormImplBinding passes the SSID
     * field.
     */
    public final TextInputEditText secondEditText;

    /**
     * Whichever view the subclass passes as firstEditText; WifiFormImplBinding passes the password
     * field.
     */
    public final TextInputEditText firstEditText;

    public final AppCompatSpinner securitySpinner;

    public final TextInputLayout secondLayout;

    public final TextInputLayout firstLayout;

    public final MaterialButton submitButton;

    public WifiFormBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout root,
            TextInputEditText firstEditText,
            TextInputEditText secondEditText,
            AppCompatImageView iconPassword,
            TextInputLayout firstLayout,
            TextInputLayout secondLayout,
            TextView barcodeLabel,
            MaterialTextView securityTypeLabel,
            MaterialButton submitButton,
            AppCompatSpinner securitySpinner
    ) {
        // Only seven of the views are kept. Fields are assigned by parameter name, so the
        // subclass's argument order decides which view each field holds.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.secondEditText = secondEditText;
        this.firstEditText = firstEditText;
        this.securitySpinner = securitySpinner;
        this.secondLayout = secondLayout;
        this.firstLayout = firstLayout;
        this.submitButton = submitButton;
    }

}
