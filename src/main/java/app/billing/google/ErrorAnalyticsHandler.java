package app.billing.google;

import app.billing.core.PurchaseScreen;

/**
 * Each call wraps the stored error in a new BillingUnavailableException and passes it to the
 * result's onError.
 */
public final class ErrorAnalyticsHandler implements java.util.function.Consumer { public final Throwable error; public ErrorAnalyticsHandler(Throwable th) { this.error = th; } @Override public final void accept(Object obj) { Throwable th = this.error; PurchaseScreen.PurchaseResult purchaseResult = (app.billing.core.PurchaseScreen.PurchaseResult) obj; app.billing.google.BillingUnavailableException billingUnavailableException = new app.billing.google.BillingUnavailableException(th); purchaseResult.onError(billingUnavailableException); } }
