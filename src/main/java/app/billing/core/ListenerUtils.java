/*
 * Its one static onClear has an empty body, so PurchaseQueue.run does nothing.
 */
package app.billing.core;

public final class ListenerUtils {
    public static void onClear(PurchaseEventListener listener) {
    }
}
