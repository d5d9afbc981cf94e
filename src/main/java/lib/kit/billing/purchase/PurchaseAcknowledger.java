package lib.kit.billing.purchase;

import app.common.lifecycle.ILifecycleListener;

/**
 * Acknowledges the purchases of the billing facade. It follows the lifecycle of the provider it is
 * registered with.
 */
public interface PurchaseAcknowledger extends ILifecycleListener {
}
