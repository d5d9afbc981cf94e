/*
 * Abstract data-binding base for a filter sheet. A subclass constructor finds the sheet's views
 * and passes them all in, and seven of them are exposed as public fields: the apply and reset
 * buttons, the formats and QR code lists, the newest-first radio button, and the show and sort
 * radio groups. No binding variables or observable state live here; the subclass supplies the
 * rebind methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FilterSheetBaseBinding extends ViewDataBinding {
    public final MaterialButton applyFiltersButton;
    public final RecyclerView formatsList;
    public final AppCompatRadioButton newestFirstRadio;
    public final RecyclerView qrCodesList;
    public final MaterialButton resetButton;
    public final RadioGroup sortSelectionGroup;
    public final RadioGroup showSelectionGroup;

    /**
     * The parameters are positional and many share a type: five AppCompatRadioButtons, five
     * TextViews, and two each of RecyclerView, MaterialButton, RadioGroup and ConstraintLayout. A
     * subclass that passes views in the wrong order still compiles but fills these fields with the
     * wrong widgets.
     */
    public FilterSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton applyFiltersButton,
            TextView formatLabel, RecyclerView formatsList, AppCompatRadioButton hideFavRadio, AppCompatRadioButton newestFirstRadio,
            AppCompatRadioButton oldestFirstRadio, TextView qrCodeLabel, RecyclerView qrCodesList,
            MaterialButton resetButton, ConstraintLayout rootView, AppCompatRadioButton showAllRadio,
            AppCompatRadioButton showFavRadio, TextView showLabel,
            RadioGroup showSelectionGroup, TextView sortByLabel,
            RadioGroup sortSelectionGroup, TextView titleText, ConstraintLayout valueChipsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyFiltersButton = applyFiltersButton;
        this.formatsList = formatsList;
        this.newestFirstRadio = newestFirstRadio;
        this.qrCodesList = qrCodesList;
        this.resetButton = resetButton;
        this.showSelectionGroup = showSelectionGroup;
        this.sortSelectionGroup = sortSelectionGroup;
    }
}
