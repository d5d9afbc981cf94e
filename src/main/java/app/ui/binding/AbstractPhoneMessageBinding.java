/*
 * Keeps the message and phone number inputs, the send button, the root layout and the scroll view
 * of a form, as final fields; PhoneMessageBinding fills them from its view lookup.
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

public abstract class AbstractPhoneMessageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText editTextMessage;
    @NonNull
    public final TextInputEditText editTextNumber;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order;
     * PhoneMessageBinding, for example, passes bindings[10] as editTextMessage and bindings[7] as
     * editTextNumber, and swapping those two would still compile.
     */
    public AbstractPhoneMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextInputEditText editTextMessage
        , TextInputEditText editTextNumber
        , AppCompatImageView iconMsg
        , AppCompatImageView iconPerson
        , TextInputLayout inputLayoutMessage
        , TextInputLayout inputLayoutPhone
        , TextView labelBarcode
        , MaterialButton sendButton
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.editTextMessage = editTextMessage;
        this.editTextNumber = editTextNumber;
        this.sendButton = sendButton;
        this.scrollView = scrollView;
    }
}
