/*
 * Applies each LocationViewState to the geo fragment's views. It toggles the progress bar, the
 * locate button and the disabled-provider banner, attaches the banner's enable listener, and
 * copies a found location into the latitude and longitude fields. It can then show a snackbar for
 * a failed fetch, whose retry saves again, and another for a provider still off, whose retry
 * reopens that provider's settings.
 */
package app.barcode.create.geo;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeFragment;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.location.provider.ProviderInfo;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public final class LocationStateObserver implements Observer {
    public final UpsertGeoBarcodeFragment fragment;

    public LocationStateObserver(UpsertGeoBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object value) {
        final LocationViewState locationVS = (LocationViewState) value;
        Object[] objArr = {locationVS};
        Timber.d("locationViewState=%s", objArr);
        if (locationVS != null) {
            // Animates the visibility changes below within contentRoot; the null selects the
            // default transition.
            androidx.transition.TransitionManager.beginDelayedTransition(this.fragment.binding.contentRoot, null);
            ProgressBar progressBar = this.fragment.binding.messageProgress;
            // 0 and 8 are View.VISIBLE and View.GONE.
            progressBar.setVisibility(locationVS.showProgress ? 0 : 8);

            // Hidden while loading or while the banner is up, shown otherwise.
            this.fragment.binding.locationButton.setVisibility(
                    locationVS.showProgress || locationVS.disabledProviderBanner != null ?
                            8 : 0
            );

            boolean showBanner = locationVS.disabledProviderBanner != null;
            fragment.binding.contentRoot.findViewById(R.id.disabled_location_provider_banner).setVisibility(showBanner ? 0 : 8);
            if (showBanner) {
                WeakReference weakRef = new WeakReference(this.fragment);
                // Attached here rather than in LocationProviderStateHandler because it needs the
                // fragment, held weakly since the state object can outlive it.
                locationVS.disabledProviderBanner.clickListener = new EnableLocationClickListener(weakRef, locationVS);
                this.fragment.binding.setState(locationVS.disabledProviderBanner);
            }
            if (locationVS.getLocation() != null) {
                // String.valueOf on a double, e.g. 48.8566 becomes the text 48.8566.
                this.fragment.binding.latitudeEdit.setText(String.valueOf(locationVS.getLocation() != null ? locationVS.getLocation().getLatitude() : 0.0d));
                this.fragment.binding.longitudeEdit.setText(String.valueOf(locationVS.getLocation() != null ? locationVS.getLocation().getLongitude() : 0.0d));
            }
            if (locationVS.showFetchingLocationFailedMessage) {
                // Retry calls the view model's save, the same call LocationPermissionResultHandler
                // makes when the provider is on.
                Snackbar snackbar = Snackbar.make(this.fragment.binding.scrollView, this.fragment.Q(R.string.fetching_location_failed), 0);
                snackbar.setAction(R.string.try_again, new RetryLocationClickListener(this.fragment));
                snackbar.show();
            }
            if (locationVS.showProviderNotEnabledMessage) {
                // Reads the provider label from the banner tag, so this flag needs a banner in the
                // state; LocationPermissionResultHandler carries the previous banner into it.
                String format = this.fragment.D0().getString(R.string.location_provider_not_enabled, this.fragment.D0().getString(((ProviderInfo) locationVS.disabledProviderBanner.tag).labelResId));
                Snackbar snackbar2 = Snackbar.make(this.fragment.binding.scrollView, format, 0);
                snackbar2.setAction(R.string.try_again, new LocationProviderSettingsClickListener(this.fragment, locationVS));
                snackbar2.show();
            }
        }
    }
}
