/*
 * Keeps references to the two text inputs, the button, one input layout, the root layout and the
 * scroll view of a form screen, each as a final field set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractMessageFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editTextFirst;
    @NonNull
    public final TextInputEditText editTextSecond;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Arguments are taken by position in an order that differs from the field order, so a subclass
     * must pass its looked-up views exactly in this sequence; the two TextInputEditText parameters
     * share a type, and swapping them would compile but bind the wrong inputs.
     */
    public AbstractMessageFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextInputEditText editTextFirst
        , TextInputEditText editTextSecond
        , AppCompatImageView icon
        , TextInputLayout inputLayoutFirst
        , TextInputLayout inputLayout
        , TextView label
        , MaterialButton button
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.button = button;
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
    }
}
