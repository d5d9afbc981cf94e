/*
 * Purchase screen contract that is both a PurchaseHandler and a lifecycle listener and is bound to
 * a PurchasePresenter. The nested PurchaseResult is the task the presenter holds, told when the
 * billing flow launches or fails.
 */
package app.billing.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.billing.BillingException;
import app.billing.BillingTask;
import app.billing.PurchaseHandler;
import app.common.lifecycle.ILifecycleListener;

public interface PurchaseScreen extends PurchaseHandler, ILifecycleListener {

    interface PurchaseResult extends BillingTask {

        void onBillingFlowLaunched();

        void onError(BillingException e);
    }

    void bindPresenter(PurchasePresenter presenter);
}
