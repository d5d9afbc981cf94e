/*
 * Keeps the text input, its layout, the pick button, the root layout and the scroll view of a form
 * where text is entered, as final fields that PickTextBinding supplies.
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

public abstract class AbstractPickTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialButton pickButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputEditText textEdit;

    /**
     * Views arrive by position; PickTextBinding passes bindings[3] as pickButton and bindings[7]
     * last as textEdit, so a reordered parameter list would silently swap views wherever the types
     * allow it.
     */
    public AbstractPickTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView iconText
        , TextInputLayout inputLayout
        , TextView labelBarcode
        , MaterialButton pickButton
        , NestedScrollView scrollView
        , TextInputEditText textEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.pickButton = pickButton;
        this.scrollView = scrollView;
        this.textEdit = textEdit;
    }
}
