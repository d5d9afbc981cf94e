/*
 * Turns each BarcodeFormat2 into a checkable row for the dialog's formats list. A row starts
 * checked when the saved key list holds the format's getValue key, or when the view model's
 * current filter already contains the enum itself. For example, with an empty saved list only
 * formats already in the filter come out checked.
 */
package app.filter;

import app.barcode.format2.BarcodeFormat2;
import c.a.a.item.list.CheckableItem;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import com.google.common.base.Function;

import java.util.List;
import java.util.Objects;

public final class BarcodeFormatItemMapper implements Function {

    public final BarcodeFilterSortOptionsViewModel viewModel;
    public final List selectedFormats;

    public BarcodeFormatItemMapper(BarcodeFilterSortOptionsViewModel barcodeFilterSortOptionsViewModel, List list) {
        this.viewModel = barcodeFilterSortOptionsViewModel;
        this.selectedFormats = list;
    }

    @Override
    public final Object apply(Object obj) {
        BarcodeFilterSortOptionsViewModel viewModel = this.viewModel;
        List list = this.selectedFormats;
        BarcodeFormat2 value = (BarcodeFormat2) obj;
        Objects.requireNonNull(viewModel);
        Objects.requireNonNull(value);
        CheckableItem singleLineListItem = value.toSingleLineListItem();
        singleLineListItem.checked = list.contains(value.getValue()) || viewModel.getOptions().formats.contains(value);
        return singleLineListItem;
    }
}
