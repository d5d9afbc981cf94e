/*
 * Decorates another PurchaseScreen to add analytics while forwarding every call to it. Binding
 * swaps in a presenter whose result callbacks wrap the original ones: when the billing flow
 * launches, the product is stored and a begin_checkout event is logged before the original
 * callback runs. The purchase listener is wrapped too, so once a product is stored, shown
 * purchases are passed on for purchase tracking; handleMatchingPurchase picks the first purchased
 * one that matches the product. Purchases shown before any billing flow launch are therefore not
 * tracked.
 */
package com.zaltaza.billingr.analytics;

import android.os.Parcelable;

import app.helper.AppHelpers;

import app.analytics.BeginCheckoutBuilder;
import app.analytics.PriceParamsWriter;
import app.billing.analytics.AnalyticsErrorConsumer;
import app.billing.analytics.AnalyticsPurchaseConsumer;
import app.billing.analytics.AnalyticsPurchaseTracker;
import app.billing.analytics.SkuMatchPredicate;
import app.tracking.model.PriceEvent;
import app.tracking.model.PurchaseItemEvent;
import e.b.a.b.g.activity.ActivityProvider;
import app.billing.BillingException;
import app.billing.core.Purchase2;
import app.billing.core.PurchasePresenter;
import app.billing.core.PurchaseScreen;
import app.billing.core.PurchaseView;
import app.billing.sku.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AnalyticsSkuPurchaser implements PurchaseScreen {

    public final PurchaseScreen delegate;
    /**
     * Null until the first billing flow launch; each later launch overwrites it.
     */
    public Product product;

    public AnalyticsSkuPurchaser(PurchaseScreen delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindPresenter(PurchasePresenter presenter) {
        // Read before the replacement result is built; when it is empty, every wrapped callback
        // only does its analytics part, if any.
        Optional<PurchaseScreen.PurchaseResult> callbacks = presenter.getResult();
        PurchasePresenter analyticsPresenter = new PurchasePresenter(presenter);
        analyticsPresenter.result = new PurchaseScreen.PurchaseResult() {
            @Override
            public void run() {
                callbacks.ifPresent(PurchaseScreen.PurchaseResult::run);
            }

            @Override
            public void onError(BillingException e) {
                callbacks.ifPresent(new AnalyticsErrorConsumer(e));
            }

            @Override
            public void onBillingFlowLaunched() {
                // A begin_checkout event is logged before the confirmation is forwarded.
                product = presenter.billingClient;
                final List<PurchaseItemEvent> items = new ArrayList<>();
                final PriceEvent price = new PriceEvent(product.getPriceCurrencyCode(), product.getPriceAmount());
                final PurchaseItemEvent item = toItem(product);
                items.add(item);
                // The shared event builder must be a BeginCheckoutBuilder here, or the cast throws
                // ClassCastException.
                final BeginCheckoutBuilder builder = (BeginCheckoutBuilder) AppHelpers.newEventBuilder();
                builder.name = "begin_checkout";
                builder.params.bundle.putString("coupon", null);
                Optional.ofNullable(price).ifPresent(new PriceParamsWriter(builder));
                // Builds the item list as Parcelables so it can go into the event bundle under the
                // items key.
                Parcelable[] parcelables = builder.buildItems(items);
                builder.params.bundle.putParcelableArray("items", parcelables);
                AppHelpers.logEvent(builder.build());
                // Forwarded only after the event is logged, so an exception while logging stops
                // the original callback from running.
                callbacks.ifPresent(PurchaseScreen.PurchaseResult::onBillingFlowLaunched);
            }
        };
        delegate.bindPresenter(analyticsPresenter);
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        delegate.register(activityProvider);
    }

    @Override
    public void setPurchaseListener(PurchaseView view) {
        delegate.setPurchaseListener(new PurchaseView() {

            @Override
            public void run() {
                view.run();
            }

            @Override
            public void showError(BillingException billingException) {
                view.showError(billingException);
            }

            @Override
            public void showPurchases(List<Purchase2> purchases) {
                view.showPurchases(purchases);
                // Runs after the view has been updated, and only once a product has been stored.
                Optional.ofNullable(product).ifPresent(new AnalyticsPurchaseConsumer(AnalyticsSkuPurchaser.this, purchases));
            }
        });
    }

    public final PurchaseItemEvent toItem(Product sku) {
        PurchaseItemEvent item = new PurchaseItemEvent();
        item.product.id = sku.getId();
        item.product.title = sku.getTitle();
        item.price = sku.getPriceAmount();
        item.currency = sku.getPriceCurrencyCode();
        // Each checkout event describes exactly one unit of the product.
        item.quantity = 1L;
        return item;
    }

    public final void handleMatchingPurchase(Product item, List<Purchase2> purchases) {
        // Only completed purchases are considered; with no match nothing is tracked, and with
        // several matches only the first counts.
        purchases.stream().filter(Purchase2::isPurchased)
                .filter(new SkuMatchPredicate(item)).findFirst().ifPresent(new AnalyticsPurchaseTracker(this, item));
    }
}
