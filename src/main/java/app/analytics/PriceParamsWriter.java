/*
 * Copies a PriceEvent's currency and value into the builder's params bundle as the Firebase
 * CURRENCY and VALUE parameters.
 */
package app.analytics;

import app.tracking.model.PriceEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.function.Consumer;

import timber.log.Timber;

public final class PriceParamsWriter implements Consumer<PriceEvent> {

    public final BeginCheckoutBuilder builder;

    public PriceParamsWriter(BeginCheckoutBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(PriceEvent price) {
        // Both keys are written only when currency is non-null. Otherwise neither key is set and a
        // warning is logged, so value never appears without currency.
        if (price.currency != null) {
            builder.params.bundle.putString(FirebaseAnalytics.Param.CURRENCY, price.currency);
            builder.params.bundle.putDouble(FirebaseAnalytics.Param.VALUE, price.value);
        } else {
            Timber.w("Must specify currency with value and vice versa! price=%s", price);
        }
    }
}
