/*
 * Background check that reads the provider stored in the current banner's tag and asks the
 * location manager whether it is enabled. It returns null when there is no state, no banner or no
 * provider in the tag. LocationPermissionResultHandler treats that null as nothing to do.
 */
package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel;

import app.location.provider.ProviderInfo;
import app.view.state.ItemViewState;

import java.util.concurrent.Callable;

public final class LocationProviderEnabledCallable implements Callable<Boolean> {
    public final UpsertGeoBarcodeViewModel viewModel;

    public LocationProviderEnabledCallable(UpsertGeoBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call() {
        LocationViewState previous = this.viewModel.state.getValue();
        ItemViewState itemViewState = null;
        ItemViewState banner = previous != null ? previous.disabledProviderBanner : null;
        if (banner != null) {
            itemViewState = banner;
        }
        ProviderInfo providerInfo = itemViewState != null ? (ProviderInfo) itemViewState.tag : null;
        if (providerInfo != null) {
            // Boxes the system's answer, e.g. true once the gps provider has been switched on in
            // settings.
            return Boolean.valueOf(this.viewModel.repository.registry.locationManager.isProviderEnabled(providerInfo.name));
        }
        return null;
    }

}
