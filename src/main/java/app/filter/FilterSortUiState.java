/*
 * Snapshot for the dialog: the checked radio ids of the show and sort groups, plus all format and
 * format value rows, checked or not.
 */
package app.filter;

import c.a.a.item.list.IconListItem;

import java.util.ArrayList;
import java.util.List;

public class FilterSortUiState {
    public final int formatsRadioId;
    public final List<IconListItem> selectedFormats = new ArrayList<>();
    public final List<IconListItem> selectedFormatValues = new ArrayList<>();
    public final int sortRadioId;

    public FilterSortUiState(List<IconListItem> formatOptions, int selectedFormatsRadioId, List<IconListItem> formatValuesOptions, int selectedSortRadioId) {
        this.formatsRadioId = selectedFormatsRadioId;
        this.sortRadioId = selectedSortRadioId;
        // The lists are copied, but the row objects stay shared.
        this.selectedFormats.addAll(formatOptions);
        this.selectedFormatValues.addAll(formatValuesOptions);
    }
}
