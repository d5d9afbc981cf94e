/*
 * Hands the supplier's billing client to a connection listener through onSuccess; the setup
 * handler applies it when setup returns code 0. The client field is read at call time.
 */
package app.billing.google;

import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

public final class ReconnectHandler implements java.util.function.Consumer { public final com.zaltaza.billingr.google.InitializedBillingClientSupplier supplier; public ReconnectHandler(com.zaltaza.billingr.google.InitializedBillingClientSupplier initializedBillingClientSupplier) { this.supplier = initializedBillingClientSupplier; } @Override public final void accept(Object obj) { com.zaltaza.billingr.google.InitializedBillingClientSupplier initializedBillingClientSupplier = this.supplier; ((InitializedBillingClientSupplier.ConnectionListener) obj).onSuccess(initializedBillingClientSupplier.billingClient); } }
