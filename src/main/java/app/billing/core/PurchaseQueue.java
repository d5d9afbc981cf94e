/*
 * Keeps the purchase list it was built with and collects later purchase events into two
 * synchronized lists, one for completed and one for pending purchases. A completion is recorded
 * whether or not an error came with it, and run passes the queue to ListenerUtils.onClear.
 */
package app.billing.core;

import app.billing.BillingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PurchaseQueue implements PurchaseEventListener {

    public final List<Purchase2> purchases;
    public final List<Purchase2> pendingPurchases;
    public final List<Purchase2> completedPurchases;

    public PurchaseQueue(List<Purchase2> purchases) {
        this.purchases = purchases;
        // Callbacks may add from different threads; iterating these lists still needs
        // synchronizing on them.
        pendingPurchases = Collections.synchronizedList(new ArrayList<>());
        completedPurchases = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public void onPurchaseCompleted(Purchase2 purchase, BillingException e) {
        completedPurchases.add(purchase);
    }

    @Override
    public void onPurchasePending(Purchase2 purchase) {
        pendingPurchases.add(purchase);
    }

    @Override
    public void run() {
        ListenerUtils.onClear(this);
    }
}
