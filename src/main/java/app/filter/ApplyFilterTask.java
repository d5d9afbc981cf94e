/*
 * Turns the dialog's captured choices into the filter to publish, running off the UI thread
 * through Callable.call. It takes the HistoryFilter returned by the view model's getOptions,
 * overwrites its result type, format and format value sets and sort order, and returns that same
 * object.
 */
package app.filter;

import ab.barcodereader.R;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import app.barcode.filter.ResultFilter;
import app.barcode.filter.SortOrder;
import app.barcode.history.filter.HistoryFilter;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Callable;

public final class ApplyFilterTask implements Callable {

    public final BarcodeFilterSortOptionsViewModel viewModel;
    public final int checkedId;
    public final List formats;
    public final List formatValues;
    public final boolean newestFirst;

    public ApplyFilterTask(BarcodeFilterSortOptionsViewModel barcodeFilterSortOptionsViewModel, int checkedId, List formats, List formatValues, boolean newestFirst) {
        this.viewModel = barcodeFilterSortOptionsViewModel;
        this.checkedId = checkedId;
        this.formats = formats;
        this.formatValues = formatValues;
        this.newestFirst = newestFirst;
    }

    @Override
    public final Object call() {
        HistoryFilter filter;
        BarcodeFilterSortOptionsViewModel viewModel = this.viewModel;
        int checkedId = this.checkedId;
        List formats = this.formats;
        List formatValues = this.formatValues;
        boolean newestFirst = this.newestFirst;
        // Only the four settings below are replaced; any other state on the returned filter is
        // kept as is.
        filter = viewModel.getOptions();
        // Any id other than show_all or show_fav, including -1 for no selection, falls to
        // ALL_BUT_FAVORITE.
        if (checkedId == R.id.show_all) {
            filter.barcodesType = ResultFilter.ALL;
        } else if (checkedId == R.id.show_fav) {
            filter.barcodesType = ResultFilter.FAVORITE;
        } else {
            filter.barcodesType = ResultFilter.ALL_BUT_FAVORITE;
        }
        // Keep only the checked list items and unwrap their values.
        ImmutableList selectedFormats = FluentIterable.from(formats).filter(CheckedItemPredicate.instance).transform(FormatToItemMapper.instance).toList();
        // Clear-then-addAll replaces rather than merges: with items A, B and C of which A and C
        // are checked, formats ends as exactly A and C, whatever it held before.
        // FormatToItemMapper yields BarcodeFormat2 enums here.
        filter.formats.clear();
        filter.formats.addAll(selectedFormats);
        // Format values are replaced the same way, but FormatValueItemExtractor yields
        // BarcodeType2 enums.
        ImmutableList selectedValues = FluentIterable.from(formatValues).filter(CheckedItemPredicate.instance).transform(FormatValueItemExtractor.instance).toList();
        filter.formatValues.clear();
        filter.formatValues.addAll(selectedValues);
        if (newestFirst) {
            filter.sortOrder = SortOrder.TIME_DESC;
        } else {
            filter.sortOrder = SortOrder.TIME_ASC;
        }
        return filter;
    }
}
