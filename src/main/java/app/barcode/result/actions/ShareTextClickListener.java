/*
 * Shares the held barcode's display value as plain text through the platform send action.
 */
package app.barcode.result.actions;

import app.barcode.model.Barcode;
import app.intent4.IntentLauncher;

import android.content.Intent;
import android.view.View;

public final class ShareTextClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final Barcode barcode;

    public ShareTextClickListener(ActionHost host, Barcode barcode) {
        this.host = host;
        this.barcode = barcode;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        Barcode barcode = this.barcode;
        String displayValue = barcode.displayValue;
        IntentLauncher starter = host.starter;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The value travels as EXTRA_TEXT, the extra that receivers of a text/plain send read.
        intent.putExtra("android.intent.extra.TEXT", displayValue);
        starter.startIntent(intent);
    }
}
