/*
 * Builds a Play BillingClient from a PurchasesUpdatedListener, using the context held by the
 * config. Pending purchases are enabled on the builder only when the config flag is true. The flag
 * is read on each apply call, so a change made before a call takes effect for that call.
 */
package app.billing.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingClientFactory implements java.util.function.Function { public final BillingClientConfig config; public BillingClientFactory(BillingClientConfig billingClientConfig) { this.config = billingClientConfig; } @Override public final Object apply(Object obj) { BillingClientConfig config = this.config; PurchasesUpdatedListener listener = (PurchasesUpdatedListener) obj; Context context = config.context; boolean pendingPurchasesEnabled = config.pendingPurchasesEnabled; BillingClient.Builder builder = BillingClient.newBuilder(context).setListener(listener); if (pendingPurchasesEnabled) { builder.enablePendingPurchases(); } return builder.build(); } }
