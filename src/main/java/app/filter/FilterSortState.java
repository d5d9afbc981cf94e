/*
 * Wraps a HistoryFilter so it can travel as intent extras and be rebuilt later. getExtras returns
 * the filter's toBundle form, and fromBundle reads the param_ keys back into a new HistoryFilter.
 * Every part is optional in the bundle: a missing single value becomes null, and a missing list
 * becomes an empty list.
 */
package app.filter;

import android.os.Bundle;

import app.barcode.content.BarcodeType2;
import app.barcode.filter.ResultFilter;
import app.barcode.filter.SortOrder;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.history.filter.HistoryFilter;
import app.helper.AppHelpers;
import app.intent4.IntentLauncherBase;
import app.task.lookup.EnumIndexFunction;

import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterSortState extends IntentLauncherBase {

    public final HistoryFilter filter;

    public FilterSortState(HistoryFilter barcodeFilterSortOptions) {
        this.filter = barcodeFilterSortOptions;
    }

    @Override
    public Bundle getExtras() {
        return this.filter.toBundle();
    }

    @Override
    public String toString() {
        e.g.b.a.e_2 toStringHelper = e.g.a.d.b.b_2.c1(this);
        toStringHelper.e("barcodeFilterSortOptions", this.filter);
        return toStringHelper.toString();
    }

    public static FilterSortState fromBundle(Bundle bundle) {
        ResultFilter barcodesType = null;
        ResultFilter[] filters = ResultFilter.values();
        // A missing key yields -1 and leaves barcodesType null. A stored 1 picks
        // ResultFilter.values()[1], and any number at or past the constant count throws
        // ArrayIndexOutOfBoundsException.
        int filterOrdinal = bundle.getInt("param_barcodes_type", -1);
        if (filterOrdinal >= 0) {
            barcodesType = filters[filterOrdinal];
        }
        BarcodeFormat2[] barcodeFormats = BarcodeFormat2.values();
        ArrayList<Integer> formatOrdinals = bundle.getIntegerArrayList("param_selected_formats");
        // A null or empty ordinal list gives an empty list; otherwise each integer goes through an
        // EnumIndexFunction built over the BarcodeFormat2 constants.
        List selectedFormats = !AppHelpers.isNullOrEmpty(formatOrdinals)
                ? FluentIterable.from(formatOrdinals)
                .transform(new EnumIndexFunction(barcodeFormats))
                .toList()
                : Collections.emptyList();
        BarcodeType2[] barcodeFormatValues = BarcodeType2.values();
        ArrayList<Integer> formatValueOrdinals = bundle.getIntegerArrayList("param_selected_format_values");
        List selectedFormatValues = !AppHelpers.isNullOrEmpty(formatValueOrdinals)
                ? FluentIterable.from(formatValueOrdinals)
                .transform(new EnumIndexFunction(barcodeFormatValues))
                .toList()
                : Collections.emptyList();
        SortOrder[] sortOrders = SortOrder.values();
        int sortOrderOrdinal = bundle.getInt("param_sort_order", -1);
        // Same -1 convention: with no stored sort order, sortOrder stays null; otherwise the
        // number indexes SortOrder.values() directly.
        SortOrder sortOrder = sortOrderOrdinal >= 0 ? sortOrders[sortOrderOrdinal] : null;
        return new FilterSortState(new HistoryFilter(barcodesType, selectedFormats, selectedFormatValues, sortOrder));
    }
}
