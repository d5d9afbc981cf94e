/*
 * Click handler that opens the Wi-Fi picker. Each click creates a new PickWifiDialog and shows it
 * through the shared PickWifiAction with the fragment manager from fragment.x().
 */
package app.barcode.create.wifi.controller;

import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeFragment;

import android.view.View;

import app.doodle.commons.wifi.presentation.PickWifiDialog;

import androidx.fragment.app.FragmentManager;

import app.wifi.ui.PickWifiAction;

public final class WifiPickClickListener implements View.OnClickListener {

    public final UpsertWifiBarcodeFragment fragment;

    public WifiPickClickListener(UpsertWifiBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final FragmentManager fragmentManager = fragment.x();
        final PickWifiAction pickWifiAction = PickWifiAction.INSTANCE;
        // The tag "pick_wifi" names the dialog inside that fragment manager.
        pickWifiAction.showDialog(
            new PickWifiDialog(), fragmentManager, "pick_wifi"
        );
    }
}
