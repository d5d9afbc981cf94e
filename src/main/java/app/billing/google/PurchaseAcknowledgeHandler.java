/*
 * Each call wraps the stored BillingResult's text in a BillingUnavailableException and hands it to
 * ErrorAnalyticsHandler. That handler wraps it again as the cause of a second
 * BillingUnavailableException and passes that to the presenter's current PurchaseResult.
 */
package app.billing.google;

import java.util.Objects;

/**
 * The error is sent to purchasePresenter.getResult(), not to the object passed to accept. When the
 * presenter holds no result, nothing is reported. The argument must still be a PurchaseResult, or
 * the cast throws.
 */
public final class PurchaseAcknowledgeHandler implements java.util.function.Consumer { public final com.zaltaza.billingr.google.GoogleSkuPurchaser purchaser; public final com.android.billingclient.api.BillingResult billingResult; public final app.billing.core.PurchasePresenter callback; public PurchaseAcknowledgeHandler(com.zaltaza.billingr.google.GoogleSkuPurchaser googleSkuPurchaser, com.android.billingclient.api.BillingResult billingResult, app.billing.core.PurchasePresenter purchasePresenter) { this.purchaser = googleSkuPurchaser; this.billingResult = billingResult; this.callback = purchasePresenter; } @Override public final void accept(Object obj) { com.zaltaza.billingr.google.GoogleSkuPurchaser googleSkuPurchaser = this.purchaser; com.android.billingclient.api.BillingResult billingResult = this.billingResult; app.billing.core.PurchasePresenter purchasePresenter = this.callback; app.billing.core.PurchaseScreen.PurchaseResult purchaseResult = (app.billing.core.PurchaseScreen.PurchaseResult) obj; Objects.requireNonNull(googleSkuPurchaser); app.billing.google.BillingUnavailableException billingUnavailableException = new app.billing.google.BillingUnavailableException(app.helper.AppHelpers.responseToString(billingResult)); purchasePresenter.getResult().ifPresent(new app.billing.google.ErrorAnalyticsHandler(billingUnavailableException)); } }
