/*
 * Guava function that maps a WifiEncryptionType to its display name, using the view model's
 * context.
 */
package app.barcode.create.wifi.controller;

import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeViewModel;

import app.barcode.content.WifiEncryptionType;

import com.google.common.base.Function;

import java.util.Objects;

public final class EncryptionNameFunction implements Function<WifiEncryptionType, CharSequence> {

    public final UpsertWifiBarcodeViewModel viewModel;

    public EncryptionNameFunction(UpsertWifiBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final CharSequence apply(WifiEncryptionType encryptionType) {
        // A null element throws NullPointerException here instead of being mapped.
        return Objects
            .requireNonNull(encryptionType)
            .getDisplayName(viewModel.context);
    }
}
