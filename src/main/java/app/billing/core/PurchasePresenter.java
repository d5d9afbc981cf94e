/*
 * Pairs an Activity with a Product and an optional PurchaseResult that callbacks such as
 * PurchaseCallback read through getResult. The copy constructor reuses the source's Activity and
 * Product, then copies its result through PurchaseResultConsumer.
 */
package app.billing.core;

import app.billing.sku.Product;
import java.util.Optional;

public class PurchasePresenter {

    public final android.app.Activity activity;
    public final Product billingClient;
    public PurchaseScreen.PurchaseResult result;

    public PurchasePresenter(android.app.Activity activity, Product billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    public PurchasePresenter(PurchasePresenter presenter) {
        this(presenter.activity, presenter.billingClient);
        // When the source has no result, ifPresent skips the consumer and this.result stays null.
        presenter.getResult().ifPresent(new PurchaseResultConsumer(this));
    }

    public Optional<PurchaseScreen.PurchaseResult> getResult() {
        return Optional.ofNullable(result);
    }
}
