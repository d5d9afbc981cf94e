/*
 * Starts a contact-insert intent built from the extras that the held contact content produces.
 */
package app.barcode.result.actions;

import app.barcode.content.ContactContent;
import app.model.KeyedStringMaps;

import android.view.View;

public final class ResultClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final ContactContent content;

    public ResultClickListener(ActionHost host, ContactContent content) {
        this.host = host;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        ContactContent content = this.content;
        KeyedStringMaps barcodeData = content.buildInsertExtras();
        host.starter.startIntent(
                host.intentFactory
                        .createContactIntent(barcodeData));
    }
}
