/*
 * Turns a click into an email intent built from the address, subject and body of the held email
 * content, and launches it through the host's shared intent launcher.
 */
package app.barcode.result.actions;

import app.barcode.content.EmailContent;
import app.barcode.content.EmailRecord;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final EmailContent content;

    public ActionClickListener(ActionHost host, EmailContent content) {
        this.host = host;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        EmailContent content = this.content;
        EmailRecord email = content.email;
        host.starter.startIntent(
                host.intentFactory.createEmailIntent(
                        email.address,
                        email.subject,
                        email.body));
    }
}
