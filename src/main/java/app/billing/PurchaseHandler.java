/*
 * Contract for objects that are handed a PurchaseView to use as their purchase listener.
 */
package app.billing;

import app.billing.core.PurchaseView;

public interface PurchaseHandler {

    void setPurchaseListener(PurchaseView purchaseView);

}
