/*
 * LiveData observer that sets up the security spinner of the Wi-Fi form when its list of entries
 * arrives. After filling the adapter, it restores the user's state. A saved bundle restores only
 * the spinner position. Without one, a barcode being edited fills the spinner, SSID and password.
 * Spinner positions are looked up in the view model's securityTypes, so the adapter list must be
 * in that same order.
 */
package app.barcode.create.wifi.controller;

import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeViewModel;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.barcode.model.Barcode;
import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;

import androidx.lifecycle.Observer;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class WifiFormObserver implements Observer {

    public final UpsertWifiBarcodeFragment fragment;
    public final Bundle savedState;

    public WifiFormObserver(UpsertWifiBarcodeFragment fragment, Bundle savedState) {
        this.fragment = fragment;
        this.savedState = savedState;
    }

    @Override
    public final void onChanged(Object o) {
        final List ssidList = (List) o;
        final List list;
        {
            // A null value becomes an empty list, so the spinner gets an empty adapter instead of
            // failing.
            final Optional optional = Optional.fromNullable(ssidList);
            list = (List) optional.or(new ArrayList<>());
        }
        // The adapter must be set before setSelection below, since the selection indexes into its
        // entries.
        fragment.formBinding.securitySpinner.setAdapter(
            new ArrayAdapter<>(
                fragment.D0(),
                android.R.layout.simple_list_item_1, list
            )
        );
        final Bundle saved = savedState;
        // A saved bundle takes priority over the barcode, so on recreation the spinner keeps the
        // user's choice and not the stored one.
        if (saved != null) {
            fragment.formBinding.securitySpinner.setSelection(saved.getInt(
                "encryption_type"
            ));

        } else { // edit barcode mode.
            final Barcode barcode = fragment
                .activityViewModel.barcode;
            // With no barcode in the activity view model, the form is left with the adapter only.
            if (barcode != null) {
                // Assumes the barcode's format value is a WifiType, or the cast throws
                // ClassCastException.
                setupFormFromBarcodeFormat(
                    (WifiType) barcode.format.getValue()
                );
            }
        }
    }

    private void setupFormFromBarcodeFormat(
        final WifiType wifiType
    ) {
        final UpsertWifiBarcodeViewModel viewModel =
            fragment.viewModel;
        final WifiEncryptionType encryptionType
            = wifiType.encryptionType;
        // indexOf uses equals and returns the first match. A type absent from securityTypes gives
        // -1.
        final int spinnerPosition = viewModel.securityTypes
            .indexOf(encryptionType);
        if (spinnerPosition != -1) {
            fragment.formBinding.securitySpinner
                .setSelection(spinnerPosition);
        } else {
            // On -1 the spinner keeps its current selection, the case is logged, and the text
            // fields are still filled.
            Timber.e(
                "Invalid index=%d received for encryptionType=%s",
                spinnerPosition, wifiType.encryptionType
            );
        }
        fragment.formBinding.secondEditText
            .setText(wifiType.ssid);
        fragment.formBinding.firstEditText
            .setText(wifiType.password);
    }
}
