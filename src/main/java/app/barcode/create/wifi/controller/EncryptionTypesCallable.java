package app.barcode.create.wifi.controller;

import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeViewModel;

import app.barcode.content.WifiEncryptionType;

import e.g.b.b.g_2;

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
        // Appends to securityTypes instead of replacing it, so each call adds every type again.
        // Spinner positions are looked up in this list.
        viewModel.securityTypes.addAll(Arrays.asList(
            WifiEncryptionType.values()
        ));
        return g_2.e(viewModel.securityTypes)
            .n(new EncryptionNameFunction(viewModel)).k();
    }
}
