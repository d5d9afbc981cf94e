/*
 * View state for the format selection dialog. It holds the selectable formats and value types,
 * plus a flag that says whether the value-type chip group is shown.
 */
package app.barcode.select.format;

import app.mvi.viewmodel.ViewState;

public class BarcodeFormatViewState implements ViewState {

    public final SelectableBarcodeFormatValueTypes selectableTypes;
    /**
     * CreateViewStateCallable sets this to true whenever at least one value type is selected.
     */
    public final boolean showFormatValueChipGroup;

    public BarcodeFormatViewState(SelectableBarcodeFormatValueTypes selectableTypes, boolean showFormatValueChipGroup) {
        this.selectableTypes = selectableTypes;
        this.showFormatValueChipGroup = showFormatValueChipGroup;
    }

    @Override
    public String toString() {
        return "SelectBarcodeFormatValueTypesViewState{" +
                "formatValueTypes=" + selectableTypes +
                ", showFormatValueTypeChipGroup=" + showFormatValueChipGroup +
                '}';
    }
}
