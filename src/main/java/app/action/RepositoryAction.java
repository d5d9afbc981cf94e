/*
 * Asks the IntentFactory for a contact intent built from the stored KeyedStringMaps, then
 * dispatches it with the caller's context. The intent is created each time run is called, and no
 * permission is requested.
 */
package app.action;

import android.content.Context;

import app.dispatch.IntentDispatcher;
import app.intent2.IntentFactory;
import app.model.KeyedStringMaps;
import app.permission4.PermissionLifecycleObserver;

/**
 * Opens contact intent in external app
 */
public class RepositoryAction implements Action {

    public final IntentDispatcher dispatcher;
    public final IntentFactory repository;
    public final KeyedStringMaps provider;

    public RepositoryAction(
            IntentDispatcher dispatcher, IntentFactory repository, KeyedStringMaps provider
    ) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.provider = provider;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {
        dispatcher.dispatch(context, repository.createContactIntent(provider));
    }
}
