/*
 * Passes the stored phone number and message body to the IntentFactory's createSmsIntent and
 * dispatches the resulting intent with the caller's context. No permission is requested here, and
 * the intent is built again on each run.
 */
package app.action;

import android.content.Context;

import app.dispatch.IntentDispatcher;
import app.intent2.IntentFactory;
import app.permission4.PermissionLifecycleObserver;

/**
 * Opens sms intent in external app
 */
public class MapAction implements Action {

    public final IntentDispatcher dispatcher;
    public final IntentFactory repository;
    public final String phoneNumber;
    public final String body;

    public MapAction(
            IntentDispatcher dispatcher, IntentFactory repository, String phoneNumber, String body
    ) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.phoneNumber = phoneNumber;
        this.body = body;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {
        dispatcher.dispatch(context, repository.createSmsIntent(phoneNumber, body));
    }
}
