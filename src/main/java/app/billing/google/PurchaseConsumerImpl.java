/*
 * Records purchase outcomes in one shared PurchaseQueue and reports that same queue object to the
 * listener's onResult after every update. Completed purchases go to completedPurchases and pending
 * ones to pendingPurchases.
 */
package app.billing.google;

import app.billing.core.ListenerUtils;
import app.billing.core.Purchase2;
import app.billing.core.PurchaseErrorListener;
import app.billing.core.PurchaseEventListener;
import app.billing.core.PurchaseQueue;

import com.zaltaza.billingr.google.GooglePurchaseConsumer;

import app.billing.BillingException;

public class PurchaseConsumerImpl implements PurchaseEventListener {

   public final PurchaseQueue consumptionState;
   public final PurchaseErrorListener listener;

   public PurchaseConsumerImpl(GooglePurchaseConsumer consumer, PurchaseQueue consumptionState, PurchaseErrorListener listener) {
      this.consumptionState = consumptionState;
      this.listener = listener;
   }

   /**
    * Each completion adds to completedPurchases, whether or not an error is given.
    */
   @Override
   public void onPurchaseCompleted(Purchase2 purchase, BillingException error) {
      consumptionState.completedPurchases.add(purchase);
      listener.onResult(consumptionState);
   }

   @Override
   public void onPurchasePending(Purchase2 purchase) {
      consumptionState.pendingPurchases.add(purchase);
      listener.onResult(consumptionState);
   }

   /**
    * Running this object as a task passes it to ListenerUtils.onClear.
    */
   @Override
   public void run() {
      ListenerUtils.onClear(this);
   }
}
