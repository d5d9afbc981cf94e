/*
 * Holds, in final fields, a location result, a progress flag, a banner item state and two message
 * flags, all fixed when the object is built. getLocation reads the location out of the result and
 * copes with a missing result.
 */
package app.barcode.create.geo;

import android.location.Location;

import lib.common.core.location.provider.LocationResult;
import app.view.state.ItemViewState;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

public class LocationViewState {

    public final LocationResult locationResult;

    public final boolean showProgress;

    public final ItemViewState disabledProviderBanner;

    public final boolean showProviderNotEnabledMessage;

    public final boolean showFetchingLocationFailedMessage;

    /**
     * The arguments come in the order progress, banner, result, then the two message flags, which
     * differs from the field order; callers passing booleans by position must keep this order.
     */
    public LocationViewState(
        final boolean showProgress,
        final ItemViewState disabledProviderBanner, final LocationResult locationResult,
        final boolean showProviderNotEnabledMessage, final boolean showFetchingLocationFailedMessage
    ) {
        this.showProgress = showProgress;
        this.disabledProviderBanner = disabledProviderBanner;
        this.locationResult = locationResult;
        this.showProviderNotEnabledMessage = showProviderNotEnabledMessage;
        this.showFetchingLocationFailedMessage = showFetchingLocationFailedMessage;
    }

    /**
     * Returns null both when no result is held and when the result has no location yet, so a null
     * here cannot tell those two cases apart.
     */
    public final Location getLocation() {
        return locationResult != null ? locationResult.location : null;
    }

    @Override
    public String toString() {
        final e_2 helper = b_2.c1(this);
        helper.d("showProgress", showProgress);
        helper.d("showProviderNotEnabledMessage", showProviderNotEnabledMessage);
        helper.d("showFetchingLocationFailedMessage", showFetchingLocationFailedMessage);
        helper.e("locationResult", locationResult);
        helper.e("disabledProviderBanner", disabledProviderBanner);
        // Leave out null values
        helper.d = true;
        return helper.toString();
    }
}
