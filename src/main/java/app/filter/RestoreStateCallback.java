/*
 * Bolts continuation that, once a FilterSortState has been loaded, stores it as the view model's
 * repository and builds the dialog's initial FilterSortUiState. Each part prefers the saved
 * instance state and falls back to the loaded filter. Saved format and format value keys are OR-ed
 * with the filter's own sets, and a saved show radio id replaces the one derived from
 * barcodesType. The sort radio comes from saved state whenever a saved bundle exists at all. The
 * result is posted to formatOptions.
 */
package app.filter;

import ab.barcodereader.R;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import android.os.Bundle;

import app.barcode.content.BarcodeType2;
import app.barcode.filter.ResultFilter;
import app.barcode.filter.SortOrder;
import app.barcode.format2.BarcodeFormat2;
import app.helper.AppHelpers;

import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class RestoreStateCallback implements Continuation {

    public final BarcodeFilterSortOptionsViewModel viewModel;
    public final Bundle savedState;

    public RestoreStateCallback(BarcodeFilterSortOptionsViewModel barcodeFilterSortOptionsViewModel, Bundle bundle) {
        this.viewModel = barcodeFilterSortOptionsViewModel;
        this.savedState = bundle;
    }

    @Override
    public final Object then(Task taskExecutor) {
        BarcodeFilterSortOptionsViewModel viewModel = this.viewModel;
        Bundle savedState = this.savedState;
        Objects.requireNonNull(viewModel);
        Task task = taskExecutor;
        viewModel.repository = (FilterSortState) AppHelpers.getTaskResult(task);
        // A null loaded state ends here and posts nothing.
        if (viewModel.repository != null) {
            // A missing saved state becomes an empty bundle, so the key reads below give their
            // defaults.
            Bundle bundle = (Bundle) Optional.fromNullable(savedState).or(new Bundle());
            MutableLiveData<FilterSortUiState> formatOptions = viewModel.formatOptions;
            Optional formatsOptional = Optional.fromNullable(bundle.getIntegerArrayList("formats"));
            SortOrderKey instance = SortOrderKey.instance;
            // Missing saved format keys fall back to the empty list from SortOrderKey, so only the
            // filter decides which rows are checked.
            List list = (List) formatsOptional.or(instance);
            ImmutableList formatItems = FluentIterable.from(BarcodeFormat2.getFilterable()).transform(new BarcodeFormatItemMapper(viewModel, list)).toList();
            int i = bundle.getInt("show", 0);
            // No saved radio selection: derive it from the stored filter.
            if (i == 0) {
                FilterSortState repository = viewModel.repository;
                Objects.requireNonNull(repository);
                ResultFilter type = repository.filter.barcodesType;
                int dataIndex = type.ordinal();
                // ResultFilter ordinals 0, 1 and 2 map to show_all, show_fav and hide_fav; any
                // other ordinal throws IllegalStateException.
                if (dataIndex == 0) {
                    i = R.id.show_all;
                } else if (dataIndex == 1) {
                    i = R.id.show_fav;
                } else if (dataIndex == 2) {
                    i = R.id.hide_fav;
                } else {
                    throw new IllegalStateException("Unknown barcode type=" + type);
                }
            }
            List list2 = (List) Optional.fromNullable(bundle.getIntegerArrayList("formatValues")).or(instance);
            ImmutableList formatValueItems = FluentIterable.from(BarcodeType2.getFilterable()).transform(new FormatValueItemMapper(viewModel, list2)).toList();
            // Starts at oldest_first. With a saved bundle the sortBy flag alone decides, so a
            // bundle lacking it gives oldest_first whatever the filter says. Only with no saved
            // bundle is SortOrder consulted: ordinal 0 gives newest_first, 1 keeps oldest_first,
            // and anything else throws.
            int i2 = R.id.oldest_first;
            if (savedState != null) {
                if (savedState.getBoolean("sortBy")) {
                    i2 = R.id.newest_first;
                }
            } else {
                FilterSortState repository2 = viewModel.repository;
                Objects.requireNonNull(repository2);
                SortOrder sortOrder = repository2.filter.sortOrder;
                int ordinal = sortOrder.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new IllegalStateException("Unknown sort order type=" + sortOrder);
                    }
                } else {
                    i2 = R.id.newest_first;
                }
            }
            formatOptions.postValue(new FilterSortUiState(formatItems, i, formatValueItems, i2));
        }
        return null;
    }
}
