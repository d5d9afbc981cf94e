/*
 * Function that maps a BarcodeFormat to its display name, resolved through the view model's
 * appContext, so it can serve as a mapping step over formats.
 */
package app.barcode.upsert.listener;

import app.barcode.format2.BarcodeFormat;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivityViewModel;

import java.util.function.Function;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ViewModelMapper implements Function {

    public final UpsertBarcodeActivityViewModel viewModel;

    @Override
    public final Object apply(Object object) {
        return ((BarcodeFormat) object).getDisplayName(viewModel.appContext);
    }
}
