/*
 * Starts an SMS intent, built from the held barcode's phone number and body, through the host's
 * intent launcher.
 */
package app.barcode.result.actions;

import app.barcode.content.SmsBarcode;
import app.intent2.IntentFactory;

import android.content.Intent;
import android.view.View;

public final class IntentActionClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final SmsBarcode barcode;

    public IntentActionClickListener(ActionHost host, SmsBarcode barcode) {
        this.host = host;
        this.barcode = barcode;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        SmsBarcode barcode = this.barcode;
        IntentFactory intentFactory = host.intentFactory;
        Intent intent = intentFactory.createSmsIntent(
                barcode.phoneNumber,
                barcode.body);
        host.starter.startIntent(intent);
    }
}
