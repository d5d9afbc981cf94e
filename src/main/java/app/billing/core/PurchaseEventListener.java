/*
 * Adds nothing to PurchaseListener; PurchaseQueue implements it for ListenerUtils.onClear.
 */
package app.billing.core;

public interface PurchaseEventListener extends PurchaseListener {
}
