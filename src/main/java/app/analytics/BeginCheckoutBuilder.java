/*
 * Turns a list of purchase items into a Parcelable array of per-item Bundles for a begin-checkout
 * event. Each item goes through ItemBundleMapper, and ParcelableArrayFactory builds the array that
 * the stream fills. PriceParamsWriter writes into the params of this same builder.
 */
package app.analytics;

import android.os.Parcelable;

import app.tracking.EcommerceEvent;
import app.tracking.model.PurchaseItemEvent;


import java.util.List;

import timber.log.Timber;

public class BeginCheckoutBuilder extends EcommerceEvent<BeginCheckoutBuilder> {

    public final Parcelable[] buildItems(List<PurchaseItemEvent> items) {
        // The stream is sequential, so the array keeps the list's order.
        final Parcelable[] result = items.stream()
                .map(
                        new ItemBundleMapper(this)
                )
                .toArray(ParcelableArrayFactory.INSTANCE)
                ;
        // An empty list still returns an empty array; it is passed to Timber.w, not rejected.
        if (result.length <= 0) {
            Timber.w("buildBeginCheckoutEvent called without items. items=%s", items);
        }
        return result;
    }

    /**
     * A single shared instance of the parameter factory type; it declares no members of its own.
     */
    public static class Factory implements EcommerceEvent.ParamFactory {
        public static final Factory INSTANCE = new Factory();
    }
}
