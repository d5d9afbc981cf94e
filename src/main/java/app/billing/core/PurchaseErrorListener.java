/*
 * Task reporting a purchase request's outcome as a PurchaseQueue or a BillingException.
 */
package app.billing.core;

import app.billing.BillingException;
import app.billing.BillingTask;

public interface PurchaseErrorListener extends BillingTask {

    void onError(BillingException e);

    void onResult(PurchaseQueue purchases);
}
