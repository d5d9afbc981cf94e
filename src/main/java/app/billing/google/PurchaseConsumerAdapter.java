/*
 * Forwards each accepted value to the listener's onError as a BillingException; any other type
 * throws ClassCastException, and null arrives as a null error.
 */
package app.billing.google;

import app.billing.BillingException;
import app.billing.core.PurchaseErrorListener;

public final class PurchaseConsumerAdapter implements java.util.function.Consumer { public final PurchaseErrorListener handler; public PurchaseConsumerAdapter(PurchaseErrorListener purchaseErrorListener) { this.handler = purchaseErrorListener; } @Override public final void accept(Object obj) { this.handler.onError((BillingException) obj); } }
