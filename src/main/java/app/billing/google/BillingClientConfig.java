/*
 * Settings for building the Play billing client: the Android context, and whether pending
 * purchases are enabled.
 */
package app.billing.google;

import android.content.Context;

import app.billing.BillingStateBase;

public class BillingClientConfig extends BillingStateBase {
    public final Context context;
    public boolean pendingPurchasesEnabled;

    public BillingClientConfig(Context context) {
        this.context = context;
    }
}
