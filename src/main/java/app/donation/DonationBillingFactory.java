/*
 * Assembles the billing client used for donations. One config enables pending purchases and
 * automatic reconnection, and one supplier wrapping the client factory is shared by every
 * component. Fetching purchases, fetching product details, purchasing, checking availability,
 * consuming and acknowledging therefore all draw on that same supplier.
 */
package app.donation;

import android.content.Context;

import com.toolkit.billing.BillingClient;
import app.billing.google.BillingClientConfig;
import app.billing.google.BillingClientFactory;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;
import com.zaltaza.billingr.google.GoogleBillingAvailabilityChecker;
import com.zaltaza.billingr.google.GoogleBillingr;
import com.zaltaza.billingr.google.GooglePurchaseAcknowledger;
import com.zaltaza.billingr.google.GooglePurchaseConsumer;
import com.zaltaza.billingr.google.GooglePurchaseFetcher;
import com.zaltaza.billingr.google.GoogleSkuDetailsFetcher;
import com.zaltaza.billingr.google.GoogleSkuPurchaser;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

public final class DonationBillingFactory {
    public static BillingClient createDonationBilling(Context context) {
        BillingClientConfig billingClientConfig = new BillingClientConfig(context);
        billingClientConfig.pendingPurchasesEnabled = true;
        billingClientConfig.autoReconnectEnabled = true;
        InitializedBillingClientSupplier initializedBillingClientSupplier = new InitializedBillingClientSupplier(new BillingClientFactory(billingClientConfig));
        // The purchaser is wrapped in the analytics purchaser, so each purchase also goes through
        // that layer.
        return new GoogleBillingr(new GooglePurchaseFetcher(initializedBillingClientSupplier), new GoogleSkuDetailsFetcher(initializedBillingClientSupplier), new AnalyticsSkuPurchaser(new GoogleSkuPurchaser(initializedBillingClientSupplier)), new GoogleBillingAvailabilityChecker(initializedBillingClientSupplier), new GooglePurchaseConsumer(initializedBillingClientSupplier), new GooglePurchaseAcknowledger(initializedBillingClientSupplier));
    }
}
