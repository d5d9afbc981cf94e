/*
 * Static callbacks for a ResultListener whose bodies are empty, so calling any of them has no
 * effect.
 */
package app.billing.core;

import app.billing.BillingException;

public final class ListenerCallbacks {
    public static void onResult(ResultListener listener, PurchaseQueue result) {
    }

    public static void onError(ResultListener listener, BillingException e) {
    }

    public static void onClear(ResultListener listener) {
    }
}
