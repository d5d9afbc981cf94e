package app.billing.google;

import app.billing.BillingTask;

import timber.log.Timber;

/**
 * connecting is cleared first. A response code of 0 hands the client to the listener via
 * ReconnectHandler, and 3 runs the listener as a BillingTask with no client or error. Any other
 * value is logged and reported through onFailure. With no listener set, nothing is delivered.
 */
public final class BillingSetupHandler implements java.util.function.Consumer { public final com.android.billingclient.api.BillingResult billingResult; public BillingSetupHandler(com.android.billingclient.api.BillingResult billingResult) { this.billingResult = billingResult; } @Override public final void accept(Object obj) { com.android.billingclient.api.BillingResult billingResult = this.billingResult; com.zaltaza.billingr.google.InitializedBillingClientSupplier initializedBillingClientSupplier = (com.zaltaza.billingr.google.InitializedBillingClientSupplier) obj; initializedBillingClientSupplier.connecting.set(false); boolean billingUnavailable = true; if (billingResult.getResponseCode() == 0) { initializedBillingClientSupplier.getConnectionListener().ifPresent(new app.billing.google.ReconnectHandler(initializedBillingClientSupplier)); } else { if (billingResult.getResponseCode() != 3) { billingUnavailable = false; } if (billingUnavailable) { initializedBillingClientSupplier.getConnectionListener().ifPresent(BillingTask::run); } else { Object[] objArr = new Object[1]; objArr[0] = app.helper.AppHelpers.responseToString(billingResult); Timber.w("unexpected billingResult=%s from onBillingSetupFinished", objArr); app.billing.google.BillingUnavailableException billingUnavailableException = new app.billing.google.BillingUnavailableException(app.helper.AppHelpers.responseToString(billingResult)); initializedBillingClientSupplier.getConnectionListener().ifPresent(new app.billing.google.ConnectionFailureNotifier(billingUnavailableException)); } } } }
