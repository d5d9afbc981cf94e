package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel;

import b.t.r;

import app.helper.AppHelpers;

import d.d_2;
import d.f_2;

/**
 * Acts on whether the banner's provider is now enabled. Enabled reruns save(), while disabled
 * keeps the banner.
 */
public final class LocationPermissionResultHandler implements d_2 {

    public final UpsertGeoBarcodeViewModel viewModel;

    public LocationPermissionResultHandler(UpsertGeoBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 task) {
        Boolean enabled = (Boolean) AppHelpers.getTaskResult(task);
        // A null result means there was nothing to check, and nothing changes.
        if (enabled != null) {
            if (enabled) {
                viewModel.save();
            } else {
                // Provider still disabled: keep the banner and report it.
                r<LocationViewState> state = viewModel.state;
                LocationViewState previous = state.g();
                state.o(new LocationViewState(false, previous != null ? previous.disabledProviderBanner : null, null, true, false));
            }
        }
        return null;
    }

}
