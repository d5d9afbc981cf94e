/*
 * Builds an email intent through the IntentFactory from the address, subject and body of the
 * stored EmailRecord, then dispatches it with the caller's context. The record's fields are read
 * when run is called, not at construction, and no permission is requested.
 */
package app.action;

import android.content.Context;
import android.content.Intent;

import app.barcode.content.EmailRecord;
import app.dispatch.IntentDispatcher;
import app.intent2.IntentFactory;
import app.permission4.PermissionLifecycleObserver;

/**
 * Opens email intent in external app
 */
public class IntentAction implements Action {

    public final IntentDispatcher dispatcher;
    public final IntentFactory repository;
    public final EmailRecord options;

    public IntentAction(
            IntentDispatcher dispatcher, IntentFactory repository, EmailRecord options
    ) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.options = options;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {

        Intent intent = repository.createEmailIntent(
                options.address, options.subject, options.body
        );

        dispatcher.dispatch(context, intent);
    }
}
