/*
 * Asks the SearchIntentFactory for a share intent built from the stored text, then hands it to the
 * IntentDispatcher with the caller's context; no permission is requested.
 */
package app.action;

import android.content.Context;

import app.dispatch.IntentDispatcher;
import app.permission4.PermissionLifecycleObserver;
import app.search.SearchIntentFactory;

/**
 * Opens share intent for plain text content
 */
public class ClipboardAction implements Action {

    public final IntentDispatcher dispatcher;
    public final SearchIntentFactory repository;
    public final String text;

    public ClipboardAction(
            IntentDispatcher dispatcher, SearchIntentFactory repository, String text
    ) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.text = text;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {
        // The intent is built each time run is called, not once at construction.
        dispatcher.dispatch(context, repository.buildShareIntent(text));
    }
}
