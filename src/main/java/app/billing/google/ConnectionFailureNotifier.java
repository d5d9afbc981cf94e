/*
 * Delivers one stored billing error to each connection listener it is applied to, through
 * onFailure. Both the setup handler and the retry handler use it to report failure.
 */
package app.billing.google;

import app.billing.BillingException;

import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

public final class ConnectionFailureNotifier implements java.util.function.Consumer { public final BillingException error; public ConnectionFailureNotifier(BillingException billingException) { this.error = billingException; } @Override public final void accept(Object obj) { ((InitializedBillingClientSupplier.ConnectionListener) obj).onFailure(this.error); } }
