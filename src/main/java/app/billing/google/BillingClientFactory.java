package app.billing.google;

import android.content.Context;

/**
 * Checks run in order: context, then listener, then pending-purchase support. The first failure
 * throws IllegalArgumentException, and the client is built only when all three pass.
 */
public final class BillingClientFactory implements java.util.function.Function { public final BillingClientConfig config; public BillingClientFactory(BillingClientConfig billingClientConfig) { this.config = billingClientConfig; } @Override public final Object apply(Object obj) { BillingClientConfig config = this.config; e.d.a.a.g_2 listener = (e.d.a.a.g_2) obj; Context context = config.context; boolean pendingPurchasesEnabled = config.pendingPurchasesEnabled; if (context == null) { throw new IllegalArgumentException("Please provide a valid Context."); } if (listener == null) { throw new IllegalArgumentException("Please provide a valid listener for purchases updates."); } if (!pendingPurchasesEnabled) { throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder."); } return new e.d.a.a.b_2(null, context, listener); } }
