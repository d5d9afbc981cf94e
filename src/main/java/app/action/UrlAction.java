/*
 * Wraps the stored URL in a new UrlIntentAction on each run, lets it build the intent with the
 * given context, and dispatches that intent.
 */
package app.action;

import android.content.Context;

import app.dispatch.IntentDispatcher;
import app.intent3.UrlIntentAction;
import app.permission4.PermissionLifecycleObserver;

/**
 * Opens url intent in external app
 */
public class UrlAction implements Action {

    public final IntentDispatcher dispatcher;
    public final String url;

    public UrlAction(IntentDispatcher dispatcher, String url) {
        this.dispatcher = dispatcher;
        this.url = url;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {
        dispatcher.dispatch(context, new UrlIntentAction(url).createIntent(context));
    }
}
