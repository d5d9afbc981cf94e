/*
 * Snackbar retry action that reopens the settings screen of the provider held in the state's
 * banner tag. It uses request code 2132, as EnableLocationClickListener does.
 */
package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeFragment;

import android.view.View;

import app.location.provider.ProviderInfo;

public final class LocationProviderSettingsClickListener implements View.OnClickListener {


    /**
     * Held directly, unlike EnableLocationClickListener's weak reference.
     */
    public final UpsertGeoBarcodeFragment fragment;

    /**
     * Must carry a disabledProviderBanner whose tag is a ProviderInfo, or the click cast fails.
     */
    public final LocationViewState state;

    public LocationProviderSettingsClickListener(UpsertGeoBarcodeFragment fragment, LocationViewState locationViewState) {
        this.fragment = fragment;
        this.state = locationViewState;
    }

    @Override
    public void onClick(final View view) {
        ((ProviderInfo) this.state.disabledProviderBanner.tag).settingsIntent.startForResult(this.fragment, 2132);
    }

}
