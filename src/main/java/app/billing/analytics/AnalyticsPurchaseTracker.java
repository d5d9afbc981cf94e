/*
 * Logs an analytics "purchase" event for one product when a Purchase2 is passed to accept. The
 * purchase token becomes transaction_id and the product's source becomes affiliation. The
 * product's currency and amount are written through PriceParamsWriter, tax and shipping are fixed
 * at 0.0 and coupon is null. The product, converted by the purchaser, is the only item, and the
 * built event goes to AppHelpers.logEvent.
 */
package app.billing.analytics;

import android.os.Parcelable;

import app.billing.sku.Product;

import java.util.Objects;

/**
 * The Optional around priceEvent always runs PriceParamsWriter, because the event is constructed
 * just above. The cast of newEventBuilder's result assumes a BeginCheckoutBuilder, and any other
 * builder throws ClassCastException.
 */
public final class AnalyticsPurchaseTracker implements java.util.function.Consumer { public final com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser purchaser; public final Product purchase; public AnalyticsPurchaseTracker(com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser analyticsSkuPurchaser, Product product) { this.purchaser = analyticsSkuPurchaser; this.purchase = product; } @Override public final void accept(Object obj) { com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser analyticsSkuPurchaser = this.purchaser; Product product = this.purchase; app.billing.core.Purchase2 purchase2 = (app.billing.core.Purchase2) obj; Objects.requireNonNull(analyticsSkuPurchaser); java.util.ArrayList<app.tracking.model.PurchaseItemEvent> arrayList = new java.util.ArrayList<>(); String affiliation = product.getSource(); app.tracking.model.PriceEvent priceEvent = new app.tracking.model.PriceEvent(product.getPriceCurrencyCode(), product.getPriceAmount()); String token = purchase2.getToken(); arrayList.add(analyticsSkuPurchaser.toItem(product)); app.analytics.BeginCheckoutBuilder beginCheckoutBuilder = (app.analytics.BeginCheckoutBuilder) app.helper.AppHelpers.newEventBuilder(); beginCheckoutBuilder.name = "purchase"; beginCheckoutBuilder.params.bundle.putString("transaction_id", token); beginCheckoutBuilder.params.bundle.putString("affiliation", affiliation); java.util.Optional.ofNullable(priceEvent).ifPresent(new app.analytics.PriceParamsWriter(beginCheckoutBuilder)); beginCheckoutBuilder.params.bundle.putDouble("tax", 0.0d); beginCheckoutBuilder.params.bundle.putDouble("shipping", 0.0d); beginCheckoutBuilder.params.bundle.putString("coupon", null); Parcelable[] buildItems = beginCheckoutBuilder.buildItems(arrayList); beginCheckoutBuilder.params.bundle.putParcelableArray("items", buildItems); app.helper.AppHelpers.logEvent(beginCheckoutBuilder.build()); } }
