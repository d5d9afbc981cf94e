package app.billing.analytics;

import app.billing.BillingException;
import app.billing.core.PurchaseScreen;

/**
 * Passes the same error to each result it is applied to.
 */
public final class AnalyticsErrorConsumer implements java.util.function.Consumer { public final BillingException error; public AnalyticsErrorConsumer(BillingException billingException) { this.error = billingException; } @Override public final void accept(Object obj) { BillingException billingException = this.error; PurchaseScreen.PurchaseResult purchaseResult = (PurchaseScreen.PurchaseResult) obj; purchaseResult.onError(billingException); } }
