/*
 * Listener for a purchase request's outcome, with a shared EMPTY instance.
 */
package app.billing.core;

import app.billing.BillingException;

public interface ResultListener extends PurchaseErrorListener {

    /**
     * Each callback passes itself to a ListenerCallbacks method with an empty body, so using EMPTY
     * has no effect.
     */
    ResultListener EMPTY = new ResultListener() {
        @Override
        public void run() {
            ListenerCallbacks.onClear(this);
        }

        @Override
        public void onError(BillingException e) {
            ListenerCallbacks.onError(this, e);
        }

        @Override
        public void onResult(PurchaseQueue result) {
            ListenerCallbacks.onResult(this, result);
        }
    };
}
