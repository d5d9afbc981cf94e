/*
 * Retries a billing connection at most once for each supplier. Every call first clears connecting,
 * then atomically sets connectionReset to true. A call that finds the flag still false calls
 * startConnection. A call that finds it already true instead sends a "Connection retry exhausted!"
 * BillingUnavailableException to the connection listener, if one is set.
 */
package app.billing.google;

public final class ConnectionRetryHandler implements java.util.function.Consumer { public static final ConnectionRetryHandler INSTANCE = new ConnectionRetryHandler(); @Override public final void accept(Object obj) { com.zaltaza.billingr.google.InitializedBillingClientSupplier initializedBillingClientSupplier = (com.zaltaza.billingr.google.InitializedBillingClientSupplier) obj; initializedBillingClientSupplier.connecting.set(false); if (!initializedBillingClientSupplier.connectionReset.getAndSet(true)) { initializedBillingClientSupplier.startConnection(); } else { app.billing.google.BillingUnavailableException billingUnavailableException = new app.billing.google.BillingUnavailableException("Connection retry exhausted!"); initializedBillingClientSupplier.getConnectionListener().ifPresent(new app.billing.google.ConnectionFailureNotifier(billingUnavailableException)); } } }
