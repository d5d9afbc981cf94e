/*
 * Opens the held URL content through a URL intent action launched with the host context.
 */
package app.barcode.result.actions;

import app.barcode.content.UrlType;
import app.intent4.Fallback;
import app.intent4.IntentLauncherBase;
import app.intent3.UrlIntentAction;

import ab.barcodereader.R;

import android.view.View;

public final class WebSearchClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final UrlType content;

    public WebSearchClickListener(ActionHost host, UrlType content) {
        this.host = host;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        UrlType content = this.content;
        // The "activity not found" message is attached as the fallback before launch.
        Fallback fallback = host.stringProvider
                .buildMessage(R.string.activity_not_found_error_message);
        IntentLauncherBase action = new UrlIntentAction(content.data.url);
        action.fallback = fallback;
        action.startActivity(host.context);
    }
}
