/*
 * Holds filter and sort state for the filter dialog: two single-event LiveData streams and a
 * FilterSortState whose filter is exposed through getOptions.
 */
package ab.barcodereader.presentation.common.filter;

import app.barcode.history.filter.HistoryFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.filter.FilterSortState;
import app.filter.FilterSortUiState;
import app.lifecycle2.SingleEventLiveData;

import java.util.Objects;

public class BarcodeFilterSortOptionsViewModel extends ViewModel {
    public final MutableLiveData<HistoryFilter> sortOptions = new SingleEventLiveData<>();
    public final MutableLiveData<FilterSortUiState> formatOptions = new SingleEventLiveData<>();
    public FilterSortState repository;

    @NonNull
    public final HistoryFilter getOptions() {
        // Objects.requireNonNull throws NullPointerException if repository has not been assigned
        // yet, instead of returning null.
        return Objects.requireNonNull(repository).filter;
    }
}
