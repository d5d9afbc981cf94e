/*
 * Static helpers for a PurchaseViewState whose bodies are empty, so none shows purchases, shows
 * errors or clears anything.
 */
package app.billing.core;

import app.billing.BillingException;

import java.util.List;

public final class PurchaseViewCallbacks {
    public static void showPurchases(PurchaseView.PurchaseViewState viewState, List purchases) {
    }

    public static void showError(PurchaseView.PurchaseViewState viewState, BillingException e) {
    }

    public static void onClear(PurchaseView.PurchaseViewState viewState) {
    }
}
