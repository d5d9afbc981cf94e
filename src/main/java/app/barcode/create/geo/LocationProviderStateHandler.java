/*
 * Continuation that turns a location lookup result into the next LocationViewState. When the
 * result names a disabled provider, it builds a banner ItemViewState with that ProviderInfo as its
 * tag, a formatted message, enable and dismiss texts, and a long-click listener that dismisses it.
 * It then posts a state with progress off, the banner or null, the raw result, and a fetch-failed
 * flag.
 */
package app.barcode.create.geo;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.helper.AppHelpers;
import app.location.provider.ProviderInfo;
import lib.common.core.location.provider.LocationResult;
import app.ui.bind.PlainText;
import app.ui.bind.TextResource;
import app.view.state.ItemViewState;

import bolts.Continuation;
import bolts.Task;

public final class LocationProviderStateHandler implements Continuation {

    public final UpsertGeoBarcodeViewModel viewModel;

    public LocationProviderStateHandler(UpsertGeoBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task taskExecutor) {
        LocationResult status = (LocationResult) AppHelpers.getTaskResult(taskExecutor);
        MutableLiveData<LocationViewState> state = viewModel.state;
        ItemViewState banner;
        // A null result means the task gave nothing, so there is no banner and the fetch counts as
        // failed.
        if (status != null) {
            // Prefer the GPS provider, fall back to the network provider.
            ProviderInfo provider = status.findDisabled("gps");
            if (provider == null) {
                provider = status.findDisabled("network");
            }
            // Example: gps disabled and network enabled gives a gps banner; with neither found
            // disabled there is no banner.
            if (provider != null) {
                Context context = viewModel.context;
                String message = context.getString(R.string.disabled_provider_banner_message, context.getString(provider.labelResId));
                banner = new ItemViewState();
                // The click listeners and LocationProviderEnabledCallable cast this tag back to
                // ProviderInfo.
                banner.tag = provider;
                banner.primaryState = new PlainText(message);
                banner.tertiaryState = new TextResource(R.string.enable);
                banner.secondaryState = new TextResource(R.string.dismiss);
                // Only the long click is set here; LocationStateObserver attaches the click
                // listener because that needs the fragment.
                banner.longClickListener = new DismissBannerClickListener(viewModel);
            } else {
                banner = null;
            }
        } else {
            banner = null;
        }
        // Fails only when nothing explains a missing location. Example: no location with gps
        // disabled shows the banner, not the failure snackbar.
        boolean fetchFailed = status == null || (status.location == null && status.disabledProviders.isEmpty());
        state.postValue(new LocationViewState(false, banner, status, false, fetchFailed));
        return null;
    }
}
