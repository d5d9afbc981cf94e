package app.billing.google;

import app.billing.analytics.AnalyticsErrorConsumer;
import app.billing.core.PurchaseScreen;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;

/**
 * Each call wraps the stored error in a new BillingUnavailableException. The result must be a
 * TrackingPurchaseResult or the cast throws.
 */
public final class ErrorAnalyticsHandler implements java.util.function.Consumer { public final Throwable error; public ErrorAnalyticsHandler(Throwable th) { this.error = th; } @Override public final void accept(Object obj) { Throwable th = this.error; PurchaseScreen.PurchaseResult purchaseResult = (app.billing.core.PurchaseScreen.PurchaseResult) obj; app.billing.google.BillingUnavailableException billingUnavailableException = new app.billing.google.BillingUnavailableException(th); ((AnalyticsSkuPurchaser.TrackingPurchaseResult) purchaseResult).callback.ifPresent(new AnalyticsErrorConsumer(billingUnavailableException)); } }
