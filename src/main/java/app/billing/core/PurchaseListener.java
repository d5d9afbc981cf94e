/*
 * Task told when a purchase completes, possibly with an error, or becomes pending.
 */
package app.billing.core;

import app.billing.BillingException;
import app.billing.BillingTask;

public interface PurchaseListener extends BillingTask {

    void onPurchaseCompleted(Purchase2 purchase, BillingException error);

    void onPurchasePending(Purchase2 purchase);
}
