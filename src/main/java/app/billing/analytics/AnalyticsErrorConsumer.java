package app.billing.analytics;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;

import app.billing.BillingException;
import app.billing.core.PurchaseScreen;

/**
 * The applied result must be a TrackingPurchaseResult or the cast throws; when its callback is
 * present, the same error is passed on.
 */
public final class AnalyticsErrorConsumer implements java.util.function.Consumer { public final BillingException error; public AnalyticsErrorConsumer(BillingException billingException) { this.error = billingException; } @Override public final void accept(Object obj) { BillingException billingException = this.error; PurchaseScreen.PurchaseResult purchaseResult = (PurchaseScreen.PurchaseResult) obj; ((AnalyticsSkuPurchaser.TrackingPurchaseResult) purchaseResult).callback.ifPresent(new AnalyticsErrorConsumer(billingException)); } }
