/*
 * Turns each BarcodeType2 into a checkable row for the dialog's format values list. A row starts
 * checked when the saved key list holds the type's getValue key or the view model's current filter
 * already holds the enum in formatValues; either source alone is enough. With an empty saved list,
 * only types already in the filter come out checked.
 */
package app.filter;

import app.barcode.content.BarcodeType2;
import c.a.a.item.list.CheckableItem;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import com.google.common.base.Function;

import java.util.List;
import java.util.Objects;

public final class FormatValueItemMapper implements Function {

    public final BarcodeFilterSortOptionsViewModel viewModel;
    public final List selectedValues;

    public FormatValueItemMapper(BarcodeFilterSortOptionsViewModel barcodeFilterSortOptionsViewModel, List list) {
        this.viewModel = barcodeFilterSortOptionsViewModel;
        this.selectedValues = list;
    }

    @Override
    public final Object apply(Object obj) {
        BarcodeFilterSortOptionsViewModel viewModel = this.viewModel;
        List list = this.selectedValues;
        BarcodeType2 value = (BarcodeType2) obj;
        Objects.requireNonNull(viewModel);
        Objects.requireNonNull(value);
        CheckableItem singleLineListItem = value.toSingleLineListItem();
        singleLineListItem.checked = list.contains(value.getValue()) || viewModel.getOptions().formatValues.contains(value);
        return singleLineListItem;
    }
}
