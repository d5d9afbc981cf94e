/*
 * Billing listener type that adds nothing beyond PurchaseView's contract.
 */
package app.billing;

import app.billing.core.PurchaseView;

public interface BillingListener extends PurchaseView {

}
