package com.zaltaza.billingr.analytics;

import android.os.Parcelable;

import app.helper.AppHelpers;

import app.analytics.BeginCheckoutBuilder;
import app.analytics.PriceParamsWriter;
import com.zaltaza.android.wheelie.ecommerce.event.PriceEvent;
import com.zaltaza.android.wheelie.ecommerce.event.PurchaseItemEvent;
import e.b.a.b.g.activity.ActivityProvider;
import app.billing.BillingException;
import com.zaltaza.billingr.purchase.Purchase;
import app.billing.core.PurchasePresenter;
import app.billing.core.PurchaseScreen;
import app.billing.core.PurchaseView;
import com.zaltaza.billingr.sku.Sku;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Decorates a PurchaseScreen with analytics. A begin_checkout event is logged when a purchase is
 * confirmed, and matching purchases are tracked once they are shown.
 */
public class AnalyticsSkuPurchaser implements PurchaseScreen, PurchaseView.PurchaseViewState {

    public final PurchaseScreen delegate;
    public Sku product;

    public AnalyticsSkuPurchaser(PurchaseScreen delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindPresenter(PurchasePresenter presenter) {
        // The caller's result callbacks are read first. The delegate gets a copy of the presenter
        // whose result logs, then forwards to them.
        Optional<PurchaseScreen.PurchaseResult> callbacks = presenter.getResult();
        PurchasePresenter analyticsPresenter = new PurchasePresenter(presenter);
        analyticsPresenter.result = new PurchaseScreen.PurchaseResult() {
            @Override
            public void onCancelled() {
                callbacks.ifPresent(PurchaseScreen.PurchaseResult::onCancelled);
            }

            @Override
            public void onConfirmed() {
                // A begin_checkout event is logged before the confirmation is forwarded.
                product = presenter.billingClient;
                final List<PurchaseItemEvent> items = new ArrayList<>();
                final PriceEvent price = new PriceEvent(product.getCurrencyCode(), product.getPriceAmount());
                final PurchaseItemEvent item = toItem(product);
                items.add(item);
                final BeginCheckoutBuilder builder = (BeginCheckoutBuilder) AppHelpers.newEventBuilder();
                builder.name = "begin_checkout";
                builder.params.bundle.putString("coupon", null);
                Optional.ofNullable(price).ifPresent(new PriceParamsWriter(builder));
                // Items are turned into Parcelables so they can be stored in the bundle as the
                // "items" array.
                Parcelable[] parcelables = builder.toParcelables(items);
                builder.params.bundle.putParcelableArray("items", parcelables);
                AppHelpers.logEvent(builder.build());
                // Logging happens first, so the event is sent even when the presenter has no
                // result to forward to.
                callbacks.ifPresent(PurchaseScreen.PurchaseResult::onConfirmed);
            }
        };
        delegate.bindPresenter(analyticsPresenter);
    }

    @Override
    public void registerObserver(ActivityProvider activityProvider) {
        delegate.registerObserver(activityProvider);
    }

    @Override
    public void bindView(PurchaseView view) {
        delegate.bindView(new PurchaseView() {

            @Override
            public void run() {
                view.run();
            }

            @Override
            public void showError(BillingException billingException) {
                view.showError(billingException);
            }

            @Override
            public void showPurchases(List<Purchase> purchases) {
                view.showPurchases(purchases);
                // product stays null until a confirmation has run, so purchases shown before that
                // are not reported.
                Optional.ofNullable(product).ifPresent(new AnalyticsPurchaseConsumer(this, purchases));
            }
        });
    }

    public final PurchaseItemEvent toItem(Sku sku) {
        PurchaseItemEvent item = new PurchaseItemEvent();
        item.product.id = sku.getSku();
        item.product.title = sku.getTitle();
        item.price = sku.getPrice().getAmount();
        item.currency = sku.getCurrencyCode();
        // Each checkout item counts as exactly one unit of the SKU.
        item.quantity = 1L;
        return item;
    }

    /**
     * Only the first purchase in the purchased state whose SKU matches is tracked; the rest are
     * ignored.
     */
    public final void handleMatchingPurchase(Sku item, List<Purchase> purchases) {
        purchases.stream().filter(Purchase::isPurchased)
                .filter(new SkuMatchPredicate(item)).findFirst().ifPresent(new AnalyticsPurchaseTracker(this, item));
    }
}
