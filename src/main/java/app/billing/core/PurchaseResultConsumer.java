/*
 * Raw Consumer that stores its argument as the presenter's result; the cast fails for anything
 * that is not a PurchaseResult.
 */
package app.billing.core;

import java.util.function.Consumer;

public final class PurchaseResultConsumer implements Consumer {

    public final PurchasePresenter presenter;

    public PurchaseResultConsumer(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        presenter.result = (PurchaseScreen.PurchaseResult) t;
    }
}
