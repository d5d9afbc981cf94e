/*
 * Abstract data-binding base for a screen that lists matched strings. It holds the subtitle,
 * title, list, open button and icon views and leaves binding of BarcodeMatchedStringsViewModel to
 * a subclass through setViewModel. The subclass supplies views by position, and the constructor
 * copies the ones it keeps into fields.
 */
package app.ui.binding;

import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class MatchedStringsBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel; it is null until a model is set.
     */
    public BarcodeMatchedStringsViewModel viewModel;

    public final TextView subtitle;

    /**
     * Filled from the matchedStrings constructor argument.
     */
    public final RecyclerView matchedList;

    public final TextView title;

    public final MaterialButton openButton;

    public final AppCompatImageView icon;

    public MatchedStringsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View divider,
            ConstraintLayout header,
            TextView subtitle,
            RecyclerView matchedStrings,
            TextView title,
            MaterialButton openButton, TextView textView2,
            AppCompatImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.matchedList = matchedStrings;
        this.title = title;
        this.openButton = openButton;
        this.icon = icon;
    }

    public abstract void setViewModel(BarcodeMatchedStringsViewModel viewModel);

}
