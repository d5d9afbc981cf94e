package app.billing.analytics;

import android.os.Parcelable;

import app.billing.sku.Product;

import java.util.Objects;

/**
 * Logs a "purchase" event for one product. The purchase token becomes transaction_id, tax and
 * shipping are fixed at 0.0, coupon is null, and items holds only this product. newEventBuilder
 * must return a BeginCheckoutBuilder or the cast throws. priceEvent is never null here, so price
 * is always written. A null purchaser throws before anything is logged.
 */
public final class AnalyticsPurchaseTracker implements java.util.function.Consumer { public final com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser purchaser; public final Product purchase; public AnalyticsPurchaseTracker(com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser analyticsSkuPurchaser, Product product) { this.purchaser = analyticsSkuPurchaser; this.purchase = product; } @Override public final void accept(Object obj) { com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser analyticsSkuPurchaser = this.purchaser; Product product = this.purchase; app.billing.core.Purchase2 purchase2 = (app.billing.core.Purchase2) obj; Objects.requireNonNull(analyticsSkuPurchaser); java.util.ArrayList<app.analytics.params.PurchaseItemEvent> arrayList = new java.util.ArrayList<>(); String affiliation = product.getAffiliation(); app.analytics.params.PriceEvent priceEvent = new app.analytics.params.PriceEvent(product.getPrice(), product.getCurrency()); String token = purchase2.getToken(); arrayList.add(analyticsSkuPurchaser.toItem(product)); app.analytics.BeginCheckoutBuilder beginCheckoutBuilder = (app.analytics.BeginCheckoutBuilder) app.helper.AppHelpers.newEventBuilder(); beginCheckoutBuilder.eventName = "purchase"; beginCheckoutBuilder.parameters.bundle.putString("transaction_id", token); beginCheckoutBuilder.parameters.bundle.putString("affiliation", affiliation); java.util.Optional.ofNullable(priceEvent).ifPresent(new app.analytics.PriceParamsWriter(beginCheckoutBuilder)); beginCheckoutBuilder.parameters.bundle.putDouble("tax", 0.0d); beginCheckoutBuilder.parameters.bundle.putDouble("shipping", 0.0d); beginCheckoutBuilder.parameters.bundle.putString("coupon", null); Parcelable[] buildItems = beginCheckoutBuilder.buildItems(arrayList); beginCheckoutBuilder.parameters.bundle.putParcelableArray("items", buildItems); app.helper.AppHelpers.logEvent(beginCheckoutBuilder.build()); } }
