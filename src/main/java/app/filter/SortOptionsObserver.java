/*
 * Applies a posted FilterSortUiState to the dialog. It checks the stored radio by id in the show
 * group and in the sort group; checking one button unchecks the rest of its group. It then hands
 * the full row lists to the formats and format values presenters.
 */
package app.filter;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsDialog;

import android.widget.RadioButton;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class SortOptionsObserver implements Observer {

    public final BarcodeFilterSortOptionsDialog dialog;

    public SortOptionsObserver(BarcodeFilterSortOptionsDialog barcodeFilterSortOptionsDialog) {
        this.dialog = barcodeFilterSortOptionsDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        BarcodeFilterSortOptionsDialog calleeHelper = this.dialog;
        FilterSortUiState sortOptions = (FilterSortUiState) obj;
        // If either the dialog or the state is null, NullPointerException is thrown before any
        // view is touched.
        Objects.requireNonNull(calleeHelper);
        Objects.requireNonNull(sortOptions);
        ((RadioButton) calleeHelper.binding.showSelectionGroup.findViewById(sortOptions.formatsRadioId)).setChecked(true);
        ((RadioButton) calleeHelper.binding.sortSelectionGroup.findViewById(sortOptions.sortRadioId)).setChecked(true);
        calleeHelper.formatsPresenter.submitList(sortOptions.selectedFormats);
        calleeHelper.formatValuesPresenter.submitList(sortOptions.selectedFormatValues);
    }
}
