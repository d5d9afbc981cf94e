/*
 * Has a new InsertEventIntent build an intent from the stored CalendarEvent, using the caller's
 * context, and dispatches that intent. A fresh InsertEventIntent is made on every run.
 */
package app.action;

import android.content.Context;

import app.calendar.filter.InsertEventIntent;
import app.dispatch.IntentDispatcher;
import app.model.CalendarEvent;
import app.permission4.PermissionLifecycleObserver;

/**
 * Opens calendar event intent in external app
 */
public class ShareTextAction implements Action {

    public final IntentDispatcher dispatcher;
    public final CalendarEvent provider;

    public ShareTextAction(IntentDispatcher dispatcher, CalendarEvent provider) {
        this.dispatcher = dispatcher;
        this.provider = provider;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {
        dispatcher.dispatch(context, new InsertEventIntent(provider).createIntent(context));
    }
}
