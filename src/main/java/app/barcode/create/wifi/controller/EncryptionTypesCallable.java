/*
 * Fills the view model's securityTypes with every WifiEncryptionType value in declaration order.
 * It then returns their display names in the same order, so list position i names securityTypes
 * entry i.
 */
package app.barcode.create.wifi.controller;

import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeViewModel;

import app.barcode.content.WifiEncryptionType;

import com.google.common.collect.FluentIterable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class EncryptionTypesCallable implements Callable<List<CharSequence>> {

    public final UpsertWifiBarcodeViewModel viewModel;

    public EncryptionTypesCallable(UpsertWifiBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final List<CharSequence> call() {
        // Appends to the list rather than replacing it, so the name order matches securityTypes
        // only when the list starts empty.
        viewModel.securityTypes.addAll(Arrays.asList(
            WifiEncryptionType.values()
        ));
        // toList returns an immutable copy, and EncryptionNameFunction throws on a null type.
        return FluentIterable.from(viewModel.securityTypes)
            .transform(new EncryptionNameFunction(viewModel)).toList();
    }
}
