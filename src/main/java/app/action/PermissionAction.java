/*
 * Starts a phone call in two steps. run only asks the PermissionLifecycleObserver for CALL_PHONE
 * and hands it a PhoneCallCallback that holds this action and the context. The call intent is
 * dispatched later, from that callback, and only if the permission is granted.
 */
package app.action;

import android.content.Context;

import app.dispatch.IntentDispatcher;
import app.intent2.IntentFactory;
import app.permission4.PermissionLifecycleObserver;

/**
 * Opens global call phone action and queues phone call permission requests
 */
public class PermissionAction implements Action {

    public final IntentDispatcher dispatcher;
    public final IntentFactory repository;
    public final String phoneNumber;

    public PermissionAction(
            IntentDispatcher dispatcher, IntentFactory repository, String phoneNumber
    ) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {
        permissionRequester.requestPermission(
                "android.permission.CALL_PHONE", new PhoneCallCallback(this, context)
        );
    }
}
