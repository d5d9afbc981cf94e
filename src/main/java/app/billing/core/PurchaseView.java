/*
 * View task that displays fetched purchases or a billing error; PurchaseViewState adds nothing to
 * it.
 */
package app.billing.core;

import app.billing.BillingException;
import app.billing.BillingTask;

import java.util.List;

public interface PurchaseView extends BillingTask {

    @Override
    void run();

    void showPurchases(List<Purchase2> purchases);

    void showError(BillingException e);


    interface PurchaseViewState extends PurchaseView {
    }
}
